/*
 * Holds one page of task orders as BaseInfoBean summaries, plus day_types tab counts and
 * OtaReserveDateTypesBean entries. Each list is returned as is and can be null.
 */
package com.drarivia.relieved.data.http.task;

import com.drarivia.relieved.data.http.task.ota.OtaReserveDateTypesBean;

import java.util.List;

public class TaskOrderListBean {
    private List<DayTypeBean> day_types;
    private List<TaskOrderDetailBean.BaseInfoBean> list;
    private List<OtaReserveDateTypesBean> reserve_date_types;

    public List<DayTypeBean> getDayTypes() {
        return day_types;
    }

    public List<TaskOrderDetailBean.BaseInfoBean> getList() {
        return list;
    }

    public List<OtaReserveDateTypesBean> getReserve_date_types() {
        return reserve_date_types;
    }

    /**
     * Each entry gives a day_type, a title and a num kept as a string, the same shape as
     * TabTimeBean's dayType, title and num.
     */
    public static class DayTypeBean {
        private int day_type;
        private String num;
        private String title;

        public int getDay_type() {
            return day_type;
        }

        public String getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }
    }
}
