/*
 * Serializable list of items, each with a title, sub_title, an int type, an int status with its
 * text, and an h5_url string.
 */
package com.drarivia.relieved.data.http.user;

import java.io.Serializable;
import java.util.List;

public class SecurityCenterListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * ListBean also implements Serializable so the outer list can travel whole inside an Intent or
     * Bundle.
     */
    public static class ListBean implements Serializable{
        private String h5_url;
        private int status;
        private String status_text;
        private String sub_title;
        private String title;
        /**
         * type and status are primitives and read as 0 when absent.
         */
        private int type;

        public String getH5_url() {
            return h5_url;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
