/*
 * Carries one order's sampling data: order id and number, institution, package names, the main
 * barcode with its tubes, the sampling rule, selectable positions and urine settings. Positions
 * keep their choice as an int, and PositionsBean converts it to and from a boolean. Only
 * PositionsBean can be changed here; every other field is read-only through getters. Unlike the
 * list bean, this class does not implement Serializable, though PositionsBean does.
 */
package com.drarivia.relieved.data.http.task.barcode;

import java.io.Serializable;
import java.util.List;

public class TaskSamplingLoadBean {
    /**
     * bar_code : 109033800522412350
     * institution : 体检机构：三甲医院
     * max_sub_barcode : 0
     * order_id : 150
     * order_sn : 20180721084032-1660
     * sampling_rule : {"barcode_length":10,"customer_code":"000007","sampling_type":0}
     * positions : {"id":5,"selected":1,"title":"门前"},{"id":6,"selected":0,"title":"楼下"}
     * package_names : A套餐，A2至尊版套餐
     * is_show_merge : 1
     * urines : {"urine_hour":1,"urine_volume":1}
     */
    private String institution;
    private int max_sub_barcode;
    private int order_id;

    public int getIs_show_merge() {
        return is_show_merge;
    }

    public UrinesBean getUrines() {
        return urines;
    }

    private int is_show_merge; // 是否显示合管
    private UrinesBean urines; // 收样尿量与时间
    /**
     * Plain holder of the two ints in the urines object, read-only.
     */
    public static class UrinesBean {
        /**
         * urine_hour : 1
         * urine_volume : 1
         */

        private int urine_hour;
        private int urine_volume;

        public int getUrine_hour() {
            return urine_hour;
        }

        public int getUrine_volume() {
            return urine_volume;
        }
    }
    private String order_sn;
    private String package_names;

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * One selectable position, where selected holds 1 when chosen and any other value when not.
     */
    public static class PositionsBean implements Serializable {
        private int id;
        private int selected;
        private String title;

        public int getId() {
            return id;
        }

        public int getSelected() {
            return selected;
        }

        public String getTitle() {
            return title;
        }

        /**
         * True only when selected is 1, so a payload value such as 2 reads as false here while
         * getSelected still returns 2.
         */
        public boolean isSelected() {
            return selected == 1;
        }

        /**
         * Writes back the int form, true as 1 and false as 0, so a later getSelected agrees with
         * isSelected.
         */
        public void setSelected(boolean selected) {
            this.selected = selected ? 1 : 0;
        }
    }

    /**
     * 套餐代号，例如：“A1，A2”
     */
    public String getPackage_names() {
        return package_names;
    }

    private String bar_code;
    private List<TaskTubesBean> order_tubes;
    /**
     * barcode_length : 10
     * customer_code : 000007
     * sampling_type : 0
     */
    private Sampling_ruleBean sampling_rule;
    /**
     * Positions as in the sample, for example two entries where only the first has selected 1.
     */
    private List<PositionsBean> positions;

    public String getInstitution() {
        return institution;
    }

    public int getMax_sub_barcode() {
        return max_sub_barcode;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getBar_code() {
        return bar_code;
    }

    public List<TaskTubesBean> getOrder_tubes() {
        return order_tubes;
    }

    public Sampling_ruleBean getSampling_rule() {
        return sampling_rule;
    }

    public List<PositionsBean> getPositions() {
        return positions;
    }
}
