/*
 * Holds a push payload whose extras string is returned unchanged by getBanner.
 */
package com.drarivia.relieved.data.http.push;

public class PushModel {
    private String extras;

    public String getBanner() {
        return extras;
    }
}
