/*
 * Read-only detail of one balance change: an id, type text, a direction code with its text, an
 * amount, a remark, and a list of label/text rows. No member assigns these fields, so unset
 * strings and the details list read as null and ints read as 0.
 */
package com.drarivia.relieved.data.http.assets;

import java.util.List;

public class CommissionRecordDetailsBean {


    /**
     * id : 变动ID
     * type_text : 变动类型
     * current : 变动是资金增加还是减少：1：资金增加 2：资金减少
     * current_text : 变动类型文本
     * amount : 变动金额
     * remark : 备注
     * details : [{"label":"提现方式","text":"微信提现"},{"label":"手续费","text":"-2.00"}]
     */

    private int id;
    private String type_text;
    private int current;
    private String current_text;
    /**
     * The amount is a string, so any arithmetic on it needs parsing first.
     */
    private String amount;
    private String remark;
    private List<DetailsBean> details;

    public String getAmount() {
        return amount;
    }

    public int getCurrent() {
        return current;
    }

    public String getCurrent_text() {
        return current_text;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getType_text() {
        return type_text;
    }

    /**
     * One label/text row; both values are plain strings, returned exactly as stored.
     */
    public static class DetailsBean {
        /**
         * label : 提现方式
         * text : 微信提现
         */

        private String label;
        private String text;

        public String getLabel() {
            return label;
        }

        public String getText() {
            return text;
        }
    }
}
