package com.drarivia.relieved.data.http.assets;

import java.util.List;

/**
 * Describe: 佣金明细
 */
public class CommissionRecordBean {

    /**
     * The field is named data but is returned by getList; keep both in step when renaming.
     */
    private List<ListBean> data;

    public List<ListBean> getList() {
        return data;
    }

    public static class ListBean {
        /**
         * id : 提现记录ID
         * type_text : 变动类型
         * created_at : 创建时间
         * amount : 变化金额
         */
        public int current;//1：资金增加 2：资金减少
        /**
         * Fields are public and mutable; amount is text, not a number.
         */
        public String current_text;
        public String id;
        public String type_text;
        public String created_at;
        public String amount;
    }
}
