/*
 * Read-only answer to whether a withdrawal may be applied for: an integer status, its text and a
 * tips string. An unset status reads as 0.
 */
package com.drarivia.relieved.data.http.assets;

public class WithdrawalApplyBean {

    /**
     * apply_status : 审核状态:1:能提现 0:不能提现
     * apply_status_text :
     * tips : 1月已申请2次;本月还可申请12次
     */

    private int apply_status;
    private String apply_status_text;
    private String tips;

    public int getApply_status() {
        return apply_status;
    }

    public String getApply_status_text() {
        return apply_status_text;
    }

    public String getTips() {
        return tips;
    }
}
