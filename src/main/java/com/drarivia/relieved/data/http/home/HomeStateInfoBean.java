/*
 * Carries the home page state: several int flags, the auth status with its display text, and the
 * newest task order as a TaskOrderDetailBean.BaseInfoBean. Getters return the raw values, so the
 * flags stay ints and callers decide what each number means.
 */
package com.drarivia.relieved.data.http.home;

import com.drarivia.relieved.data.http.task.TaskOrderDetailBean;

public class HomeStateInfoBean {
    private int is_history_task_order;
    private int is_schedule;//是否可标页
    private int auth_status;
    private String auth_status_text;
    private int is_security;
    private int is_new_task_order;//接单届面

    /**
     * Null unless filled in, so check it before reading its fields.
     */
    private TaskOrderDetailBean.BaseInfoBean new_task_order;

    public int getAuth_status() {
        return auth_status;
    }

    public String getAuth_status_text() {
        return auth_status_text;
    }

    public int getIs_history_task_order() {
        return is_history_task_order;
    }

    public int getIs_new_task_order() {
        return is_new_task_order;
    }

    public int getIs_schedule() {
        return is_schedule;
    }

    public int getIs_security() {
        return is_security;
    }

    public TaskOrderDetailBean.BaseInfoBean getNew_task_order() {
        return new_task_order;
    }
}
