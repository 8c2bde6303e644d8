/*
 * Wraps a single phone number string, read through getTel and null when unset.
 */
package com.drarivia.relieved.data.http.js;

public class CallBean {
    private String tel;

    public String getTel() {
        return tel;
    }
}
