/*
 * Carries two strings returned together, secret_mobile and sms_content, each read back unchanged.
 */
package com.drarivia.relieved.data.http.task;

public class MobileSecretBean {
    private String secret_mobile;
    private String sms_content;

    public String getSecret_mobile() {
        return secret_mobile;
    }

    public String getSms_content() {
        return sms_content;
    }
}
