/*
 * Write-only holder for an app version and a device name: it has setters but no getters.
 */
package com.drarivia.relieved.data.http;

public class AppInfoHeadersBean {
    private String version;
    private String device_name;
    public void setDevice_name(String name) {
        this.device_name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
