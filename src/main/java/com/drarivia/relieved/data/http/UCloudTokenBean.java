/*
 * Read-only pair of public and secret key strings; nothing in this class assigns them.
 */
package com.drarivia.relieved.data.http;

public class UCloudTokenBean {

    private String public_key;
    private String secret_key;

    public String getPublic_key() {
        return public_key;
    }

    public String getSecret_key() {
        return secret_key;
    }
}
