/*
 * Holds a map view of tasks: a list of locations, each with its coordinates and the tasks there,
 * plus today and tomorrow counters. A location's LatLng and Marker start null and are set later
 * through setters. Task fields are read-only except sort_num. Tasks act as multi-item entities
 * whose type is their service status unless sort_num is -1. TaskPlanListBean reuses the same task
 * class.
 */
package com.drarivia.relieved.data.http.task.route;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TaskMapListBean {

    private List<ListBean> list;
    private TodayBean today;
    private TodayBean tomorrow;

    public List<ListBean> getList() {
        return list;
    }

    public TodayBean getToday() {
        return today;
    }

    public TodayBean getTomorrow() {
        return tomorrow;
    }

    /**
     * One map location. lat and lng are doubles, and latLng and marker are filled in by setters;
     * nothing here derives latLng from lat and lng.
     */
    public static class ListBean {

        private List<TasksBean> tasks;
        private Marker marker;
        private LatLng latLng;
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public LatLng getLatLng() {
            return latLng;
        }

        public double getLng() {
            return lng;
        }

        public Marker getMarker() {
            return marker;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public void setLatLng(LatLng latLng) {
            this.latLng = latLng;
        }

        public void setMarker(Marker marker) {
            this.marker = marker;
        }

        /**
         * One task at a location, with address, person and booking details, service status and a
         * sort number that can override its view type.
         */
        public static class TasksBean implements MultiItemEntity {
            // 服务状态（3待服务 8服务中 10已完成）
            private int service_status;
            private String service_status_text;
            /**
             * age : 103岁
             * booking_time : 2012-20-12 20：00
             * lat : 43878444
             * lng : 958505
             * sex : 男
             * task_sn : 20181120-2541
             */

            private String address;
            private String age;
            private String booking_time;
            private double lat;
            private double lng;
            private String name;
            private String package_name;
            private String task_id;
            private String task_sn;
            /**
             * sort_num defaults to 0; setting it to -1 through setSortNum switches the item type
             * to -1.
             */
            private int sort_num;

            public String getAddress() {
                return address;
            }

            public String getAge() {
                return age;
            }

            public String getBooking_time() {
                return booking_time;
            }

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public String getName() {
                return name;
            }

            public String getPackage_name() {
                return package_name;
            }

            public String getService_status_text() {
                return service_status_text;
            }

            public String getSex() {
                return sex;
            }

            public int getSort_num() {
                return sort_num;
            }

            public String getTask_id() {
                return task_id;
            }

            public String getTask_sn() {
                return task_sn;
            }

            public void setSortNum(int sort_num) {
                this.sort_num = sort_num;
            }

            private String sex;

            /**
             * A task with status 8 and sort_num 2 gives 8, while the same task with sort_num -1
             * gives -1. This keeps -1 apart from the status values 3, 8 and 10 listed on
             * service_status.
             */
            @Override
            public int getItemType() {
                if (sort_num == -1) {
                    return -1;
                }
                return service_status;
            }
        }
    }

    /**
     * Counts for a day, for example plan_num 10 and total_num 20 in the sample; today and tomorrow
     * share this type.
     */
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
