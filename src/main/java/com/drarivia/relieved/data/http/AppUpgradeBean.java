/*
 * Read-only upgrade description made of version, content, size and link strings plus an integer
 * status. No member assigns the fields, so unset ones read as null, or as 0 for status.
 */
package com.drarivia.relieved.data.http;

public class AppUpgradeBean {
    private String version;
    private String upgrade_content;//升级内容
    private String upgrade_size ;
    private String upgrade_url;
    private int status;
    public String getUpgrade_content() {
        return upgrade_content;
    }

    public String getUpgrade_size() {
        return upgrade_size;
    }

    public String getUpgrade_url() {
        return upgrade_url;
    }

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }
}
