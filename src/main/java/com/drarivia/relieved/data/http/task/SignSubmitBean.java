/*
 * Holds the sign_pdf_url string, read through its only getter.
 */
package com.drarivia.relieved.data.http.task;

public class SignSubmitBean {
    private String sign_pdf_url;

    public String getSign_pdf_url() {
        return sign_pdf_url;
    }
}
