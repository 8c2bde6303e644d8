/*
 * Holds a hotel list: day types reused from TaskOrderListBean, plus entries that each give an id,
 * name, log, order count and reservation date types. Every field is read-only through getters.
 */
package com.drarivia.relieved.data.http.task.ota;

import com.drarivia.relieved.data.http.task.TaskOrderListBean;

import java.util.List;

public class HotelListBean {

    private List<TaskOrderListBean.DayTypeBean> day_types;
    private List<ListBean> list;

    public List<TaskOrderListBean.DayTypeBean> getDay_types() {
        return day_types;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One hotel entry, whose reserve_date_types holds its OtaReserveDateTypesBean entries.
     */
    public static class ListBean {

        private String id;
        private String log;
        private String name;
        private List<OtaReserveDateTypesBean> reserve_date_types;
        private int order_count;

        public int getOrder_count() {
            return order_count;
        }

        public List<OtaReserveDateTypesBean> getReserve_date_types() {
            return reserve_date_types;
        }

        public String getId() {
            return id;
        }

        public String getLog() {
            return log;
        }

        public String getName() {
            return name;
        }
    }
}
