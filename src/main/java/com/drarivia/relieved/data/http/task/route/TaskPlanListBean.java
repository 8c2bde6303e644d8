/*
 * Holds a flat list of tasks, reusing TaskMapListBean.ListBean.TasksBean without grouping by
 * location, plus today and tomorrow counters. Its TodayBean copies TaskMapListBean.TodayBean field
 * for field but is a separate type, so neither can be passed where the other is expected.
 */
package com.drarivia.relieved.data.http.task.route;

import java.util.List;

public class TaskPlanListBean {

    private List<TaskMapListBean.ListBean.TasksBean> list;
    private TodayBean today;
    private TodayBean tomorrow;

    public List<TaskMapListBean.ListBean.TasksBean> getList() {
        return list;
    }

    public TodayBean getToday() {
        return today;
    }

    public TodayBean getTomorrow() {
        return tomorrow;
    }

    public static class TodayBean {
        /**
         * plan_num : 10
         * total_num : 20
         */

        private int plan_num;
        private int total_num;

        public int getPlan_num() {
            return plan_num;
        }

        public int getTotal_num() {
            return total_num;
        }
    }
}
