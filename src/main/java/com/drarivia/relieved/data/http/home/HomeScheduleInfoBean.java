/*
 * Holds a home-screen schedule response: a list of per-day entries plus one task order summary,
 * both read only through getters. The outer class and DateListBean implement Serializable, so they
 * can go through Java serialization.
 */
package com.drarivia.relieved.data.http.home;

import com.drarivia.relieved.data.http.task.TaskOrderDetailBean;

import java.io.Serializable;
import java.util.List;

public class HomeScheduleInfoBean implements Serializable{
    /**
     * May be null when absent, and getDate_list returns it as is rather than an empty list.
     */
    private List<DateListBean> date_list;
    private TaskOrderDetailBean.BaseInfoBean task_order;

    public List<DateListBean> getDate_list() {
        return date_list;
    }

    public TaskOrderDetailBean.BaseInfoBean getTask_order() {
        return task_order;
    }

    public static class DateListBean implements Serializable{

        private String date;
        private String day;
        /**
         * is_schedule and is_task_order are returned as raw ints, so callers compare the numbers
         * themselves.
         */
        private int is_schedule;
        private int is_task_order;
        private String week;

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        public int getIs_schedule() {
            return is_schedule;
        }

        public int getIs_task_order() {
            return is_task_order;
        }

        public String getWeek() {
            return week;
        }
    }
}
