/*
 * Holds a list of article summaries, each with id, title, cover and abstract text.
 */
package com.drarivia.relieved.data.http.read;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmsListBean {

    /**
     * Null if the key is missing; getList does not substitute an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        @SerializedName("abstract")
        private String abstractX;
        private String cover;
        private String id;
        private String title;

        public String getAbstractX() {
            return abstractX;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
