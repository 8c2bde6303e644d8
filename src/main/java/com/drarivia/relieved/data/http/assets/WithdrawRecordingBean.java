/*
 * Groups withdrawal records under a time label as an expandable node. Its child nodes are its
 * ListBean entries, and each ListBean is a leaf.
 */
package com.drarivia.relieved.data.http.assets;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class WithdrawRecordingBean extends BaseExpandNode {

    private String time;
    private List<ListBean> list;

    @Override
    public @Nullable
    List<BaseNode> getChildNode() {
        // Builds a fresh ArrayList on every call, so changes to the returned list do not reach
        // this bean. It throws NullPointerException if list is null.
        return new ArrayList<BaseNode>(list);
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getTime() {
        return time;
    }

    /**
     * Leaf entry; it extends BaseNode so that it can sit in the parent's child list.
     */
    public static class ListBean extends BaseNode {
        /**
         * id : 提现记录ID
         * nickname : 患者昵称
         * headimgurl : 头像
         * audit_status_text : 审核状态描述
         * audit_status : 审核状态描述：0:待审核 1:已通过 2:审核不通过
         * amount : 提现金额
         * created_at : 申请时间
         */

        private String id;
        private String nickname;
        private String headimgurl;
        private String audit_status_text;
        /**
         * Unset reads as 0, the same value as the first documented status.
         */
        private int audit_status;
        private String amount;
        private String created_at;

        public String getAmount() {
            return amount;
        }

        public int getAudit_status() {
            return audit_status;
        }

        public String getAudit_status_text() {
            return audit_status_text;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        @Override
        public @Nullable List<BaseNode> getChildNode() {
            // Null marks this node as a leaf with no children.
            return null;
        }
    }
}
