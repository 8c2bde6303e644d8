/*
 * Describes one sampling order as a list row: order identifiers, status, clinic, examinee details,
 * assigned nurse, share info, tube list and sampling rule. Every nested class implements
 * Serializable, as Java serialization needs for the fields they fill. The row's item type is its
 * order status, so a multi-item adapter from the BaseRecyclerViewAdapterHelper library can pick a
 * layout per status. ListBean describes a nurse entry whose item type is fixed when it is built.
 * Besides setIs_confirm_booking, the only order-level setters are for the client-side flags
 * checkbox and show, which both start true.
 */
package com.drarivia.relieved.data.http.task.barcode;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class TaskSamplingListBean implements MultiItemEntity, Serializable {

    /** 金域 1 */
    public static final int JIN_YU = 1;
    /** 艾迪康 2 */
    public static final int AI_DI_KAN = 2;
    /** 万迪 3 */
    public static final int VANDEE = 3;

    private int blood_channel; // 采血通道
    private int channel; // 通道0普通，1VIP
    private Checkup_infoBean checkup_info;

    /**
     * Examinee details; age is a String, so it can carry a unit as in the sample rather than a
     * bare number.
     */
    public static class Checkup_infoBean implements Serializable {
        /**
         * age : 15岁
         * certificate_number : 身份证
         * sex : 男
         */

        private String age;
        private String certificate_number;
        private String mobile;
        private String name;
        private String sex;

        public String getAge() {
            return age;
        }

        public String getCertificate_number() {
            return certificate_number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }
    }

    /**
     * Clinic title, address and user as plain text, all read-only here.
     */
    public static class ClinicBean implements Serializable {
        /**
         * title : 椅子环
         */

        private String address;
        private String title;
        private String user;

        public String getAddress() {
            return address;
        }

        public String getTitle() {
            return title;
        }

        public String getUser() {
            return user;
        }
    }

    private ClinicBean clinic;
    private String created_at;
    private String handover_time; // 采集单交接时间
    private String institution;
    private int is_confirm_booking; // 是否确认预约：1.可预约 2.超过预约截止时间
    /**
     * No method in this class changes max_sub_barcode; it is only read through getMax_sub_barcode.
     */
    private int max_sub_barcode;

    public int getBlood_channel() {
        return blood_channel;
    }

    public int getChannel() {
        return channel;
    }

    public ClinicBean getClinic() {
        return clinic;
    }

    public Checkup_infoBean getCheckup_info() {
        return checkup_info;
    }

    /**
     * One nurse entry shown as its own list item. itemType is final and set by the constructor,
     * unlike the outer class, whose type follows status.
     */
    public static class ListBean implements MultiItemEntity, Serializable {
        private final int itemType;
        @Override
        public int getItemType() {
            return itemType;
        }
        /**
         * select is a local UI flag toggled by setSelect, separate from the selected value.
         */
        private boolean select;
        /**
         * Selection value read from the payload; getSelected returns whatever the payload holds.
         */
        private int selected = -1;
        private String job_no;
        private int nurse_id;
        private int is_self; // 是否是当前护士 1是0否
        private String time_period;
        private String user_name;

        public ListBean(int itemType) {
            this.itemType = itemType;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getSelected() {
            return selected;
        }

        public int getIs_self() {
            return is_self;
        }

        public String getJob_no() {
            return job_no;
        }

        public int getNurse_id() {
            return nurse_id;
        }

        public String getTime_period() {
            return time_period;
        }

        public String getUser_name() {
            return user_name;
        }
    }

    /**
     * Reuses ListBean to hold the assigned nurse.
     */
    private ListBean nurse;

    private int nurse_status; // 派单状态(0护士上门采集，1派单护士上门)
    private String nurse_status_text;

    /**
     * Share info of title, subtitle, url and log text, read-only here.
     */
    public static class Share_nurseBean implements Serializable {
        /**
         * log :
         * url : www.baidu.com
         */

        private String log;
        private String sub_title;
        private String title;
        private String url;

        public String getLog() {
            return log;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    private Share_nurseBean share_nurse;
    private String order_id;
    private String order_sn;
    private String package_names;

    /**
     * getOrder_tubes hands back this list object itself, so changes a caller makes to it show up
     * in this order.
     */
    private List<TaskTubesBean> order_tubes;
    private Sampling_ruleBean sampling_rule;
    private TaskSquirrelPersonBean squirrel_person;
    private int status; // 订单状态 10-待确认 15-已预约 20-已采集 25-采样设备 30-样品检测中 31-报告已生成/待审核 35-已收样 40-已取消
    private String status_text;

    public int getMax_sub_barcode() {
        return max_sub_barcode;
    }

    public ListBean getNurse() {
        return nurse;
    }

    public int getNurse_status() {
        return nurse_status;
    }

    public String getNurse_status_text() {
        return nurse_status_text;
    }

    /**
     * Client-side flag that starts true; setCheckbox is its only writer.
     */
    private boolean checkbox = true;
    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }

    public List<TaskTubesBean> getOrder_tubes() {
        return order_tubes;
    }

    public Share_nurseBean getShare_nurse() {
        return share_nurse;
    }

    /**
     * 是否确认预约：1.可预约 2.超过预约截止时间
     */
    public int getIs_confirm_booking() {
        return is_confirm_booking;
    }

    /**
     * Lets the client overwrite the booking flag, for example setting 2 to mark the booking cutoff
     * as passed, per the note on the getter.
     */
    public void setIs_confirm_booking(int is_confirm_booking) {
        this.is_confirm_booking = is_confirm_booking;
    }

    public String getHandover_time() {
        return handover_time;
    }

    public String getInstitution() {
        return institution;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPackage_names() {
        return package_names;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Sampling_ruleBean getSampling_rule() {
        return sampling_rule;
    }

    public TaskSquirrelPersonBean getSquirrel_person() {
        return squirrel_person;
    }

    /**
     * 订单状态 10-待确认 15-已预约 20-已采集 25-采样设备 30-样品检测中 31-报告已生成/待审核 35-已收样 40-已取消
     */
    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    /**
     * Starts true like checkbox; setShow is its only writer.
     */
    private boolean show = true;
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Uses the order status as the view type, so two orders with status 15 share one type while an
     * order with status 40 gets another.
     */
    @Override
    public int getItemType() {
        return getStatus();
    }
}
