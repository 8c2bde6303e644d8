/*
 * Read-only detail of one withdrawal: an id, mode and channel text, creation and completion times,
 * an amount, a status code with its text, a failure remark and a trade number. Every field except
 * audit_status is a string, and no member assigns any of them, so unset values read as null or 0.
 */
package com.drarivia.relieved.data.http.assets;

public class WithdrawalDetailBean {


    /**
     * id : 提现单ID
     * mode_text : 提现方式说明
     * created_at : 年-月-日 时：分
     * amount : 提现金额
     * audit_status : 审核状态：1:审核中 2:审核成功 3:审核失败
     * audit_status_text : 审核状态文本
     * audit_remark : 审核失败原因
     * partner_trade_no : 微信提现流水号
     * completion_time : 年-月-日 时：分
     * channel_text : 提现渠道说明
     */

    private String id;
    private String mode_text;
    private String created_at;
    private String amount;
    /**
     * Unset reads as 0, which is none of the documented codes 1 to 3, so callers must handle it
     * separately.
     */
    private int audit_status;
    private String audit_status_text;
    private String audit_remark;
    private String partner_trade_no;
    private String completion_time;
    private String channel_text;

    public String getAmount() {
        return amount;
    }

    public String getAudit_remark() {
        return audit_remark;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public String getAudit_status_text() {
        return audit_status_text;
    }

    public String getChannel_text() {
        return channel_text;
    }

    public String getCompletion_time() {
        return completion_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getMode_text() {
        return mode_text;
    }

    public String getPartner_trade_no() {
        return partner_trade_no;
    }
}
