/*
 * Carries a captcha URL and its uuid; both getters return null until the fields are filled.
 */
package com.drarivia.relieved.data.http.user;

public class LoginCaptchaBean {
    private String captchaUrl;
    private String captchaUuid;


    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public String getCaptchaUuid() {
        return captchaUuid;
    }
}
