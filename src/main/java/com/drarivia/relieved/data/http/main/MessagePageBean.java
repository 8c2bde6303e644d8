/*
 * Models one page of messages with unread counts split into business, system and total. The list
 * is read through getData, not getList. Each DataBean can carry a BannerBean redirect target.
 * Status is its only field with a setter, so an item's read state can be changed in memory.
 */
package com.drarivia.relieved.data.http.main;

import com.drarivia.relieved.data.http.banner.BannerBean;

import java.util.List;

public class MessagePageBean {
    private List<DataBean> list;
    private int business_unread_num;
    private int system_unread_num;
    /**
     * Kept as its own value, and nothing here sums the business and system counts into it.
     */
    private int total_unread_num;

    public int getBusiness_unread_num() {
        return business_unread_num;
    }

    public List<DataBean> getData() {
        return list;
    }

    public int getSystem_unread_num() {
        return system_unread_num;
    }

    public int getTotal_unread_num() {
        return total_unread_num;
    }

    public static class DataBean {
        private String content;
        private String created_at;
        private String id;
        private BannerBean redirect;
        private int status;//0未读，1已读
        private String status_text;
        private String title;
        private String type;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public BannerBean getRedirect() {
            return redirect;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * Changes only this in-memory item; the page's unread counters are not adjusted.
         */
        public void setStatus(int status) {
            this.status = status;
        }

    }
}
