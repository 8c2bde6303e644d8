/*
 * Read-only bank record with an id, a display name and a logo string; no member of the class
 * assigns these fields.
 */
package com.drarivia.relieved.data.http.assets;

public class BankListBean {
    /**
     * id : 银行编号
     * bank_name : eg:工商银行
     */

    private String id;
    private String bank_name;
    private String bank_logo;

    public String getBank_logo() {
        return bank_logo;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getId() {
        return id;
    }

}
