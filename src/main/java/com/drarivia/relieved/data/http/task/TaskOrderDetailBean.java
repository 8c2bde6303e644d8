/*
 * Models the full detail of one task order. BaseInfoBean holds the order summary; the outer class
 * adds upload file groups, nurse insurance, a write-off code, sub codes, and several flags and
 * URLs. BaseInfoBean is also reused on its own by the home and list responses, so a field change
 * there affects all of them. Most flags are returned as raw ints, but a few getters turn them into
 * booleans, each with its own comparison, so read the getter before relying on its sense.
 */
package com.drarivia.relieved.data.http.task;

import com.drarivia.relieved.data.http.FilesBean;

import java.util.List;

public class TaskOrderDetailBean {
    private int is_finish_confirm;   //0未核销；1已核销
    /**
     * Null if base_info is absent, so check it before calling BaseInfoBean getters.
     */
    private BaseInfoBean base_info;
    private String hotel_name;
    private UploadFilesBean upload_files;
    private String nurse_remarks;
    private String qr_code_url;
    /**
     * Read through getSubCodes rather than a getter named after the key.
     */
    private List<String> sub_codes;
    private NurseInsuranceBean nurse_insurance;
    private WriteOffCodeBean write_off_code;
    private int is_hospital;//	是否住院 0 非住院  1住院
    private String unusual_reason;
    private String informed_consent_url;
    private String finish_confirm_url;
    private int is_code_input;
    /**
     * Separate from BaseInfoBean's own is_hotel; the two are read independently.
     */
    private int is_hotel;
    private int is_informed_consent;

    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public String getFinish_confirm_url() {
        return finish_confirm_url;
    }

    public String getHotel_name() {
        return hotel_name;
    }

    public String getInformed_consent_url() {
        return informed_consent_url;
    }

    public int getIs_finish_confirm() {
        return is_finish_confirm;
    }

    public int getIs_hospital() {
        return is_hospital;
    }

    /**
     * Returns true only for 1. A value of 0 or any other number gives false, including a missing
     * value that stays at 0.
     */
    public boolean getIs_hotel() {
        return is_hotel == 1;
    }

    public int getIs_informed_consent() {
        return is_informed_consent;
    }

    public NurseInsuranceBean getNurse_insurance() {
        return nurse_insurance;
    }

    public String getNurse_remarks() {
        return nurse_remarks;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public List<String> getSubCodes() {
        return sub_codes;
    }

    public String getUnusual_reason() {
        return unusual_reason;
    }

    public UploadFilesBean getUpload_files() {
        return upload_files;
    }

    public WriteOffCodeBean getWrite_off_code() {
        return write_off_code;
    }
    /**
     * True when is_code_input is 0, so a missing key, which leaves the int at 0, also gives true.
     * Example: 0 gives true and 1 gives false.
     */
    public boolean isCodeInput(){
        return is_code_input==0;
    }


    /**
     * Summary of one order, shared with the home and list beans. Status, task type and the is_
     * flags are stored as ints, and some of them are exposed as booleans.
     */
    public static class BaseInfoBean {
        private String address;
        private int age;
        private String booking_time;
        private String name;
        private String nurse_remarks;
        private String nurse_service_price;//自费特护陪护套餐
        private String order_sn;
        private List<ConsumablesBean> order_tubes;
        private String package_name;
        private String package_type_tag;
        private String service_price_details;
        private String sex;
        private int status;//任务状态：0未接单、1已接单、2已签到、3已上传资料、4已上传体征、5已上传医嘱、6上传完成 7取消核酸 8审核驳回 9取消上传完成
        private String status_text;
        private String task_id;
        private String task_title;
        private int task_type;//套餐类型：1核酸，2小时工,4疫苗,5护士
        private ServiceInfoBean service_info;
        private String unusual_reason;
        private String hotel_name;
        private String remarks;
        private int is_hospitalize_file;//是否有住院申请书 0非住院 1住院
        private String cancel_type;//物流取消原因
        private String cancel_type_text;//物流取消原因文本
        private String nurse_status_text;//护员工作状态文本
        private int nurse_status;//护员工作状态
        private String is_same_address_text;//是否从事同地址物流
        private int is_same_address;//是否从事同地址物流 0否 1是
        private int hotel_id;//酒店Id
        private int is_hotel;//是否是酒店 0否 1是
        private int is_write_off_code;//是否第三方核酸， 0采样核酸 1第三方核酸

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public String getBooking_time() {
            return booking_time;
        }

        public String getCancel_type() {
            return cancel_type;
        }

        public String getCancel_type_text() {
            return cancel_type_text;
        }

        public int getHotel_id() {
            return hotel_id;
        }

        public String getHotel_name() {
            return hotel_name;
        }

        /**
         * True only when is_same_address is 1, the same rule that getIs_hotel uses.
         */
        public boolean getISameAddress() {
            return is_same_address == 1;
        }

        public String getIsSameAddressText() {
            return is_same_address_text;
        }

        /**
         * True when is_write_off_code is 1, while isWriteOffCode below tests for 0. Example: a
         * value of 1 makes this true and isWriteOffCode false.
         */
        public boolean getIsWrite0ffCode() {
            return is_write_off_code == 1;
        }

        public int getIs_hospitalize_file() {
            return is_hospitalize_file;
        }

        public boolean getIs_hotel() {
            return is_hotel == 1;
        }

        public String getName() {
            return name;
        }

        public String getNurseServicePrice() {
            return nurse_service_price;
        }

        public String getNurse_remarks() {
            return nurse_remarks;
        }

        public int getNurse_status() {
            return nurse_status;
        }

        public String getNurse_status_text() {
            return nurse_status_text;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        /**
         * Holds ConsumablesBean entries and is returned as is, so it is null when absent.
         */
        public List<ConsumablesBean> getOrder_tubes() {
            return order_tubes;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getPackage_type_tag() {
            return package_type_tag;
        }

        /**
         * Backed by remark_tags, which is declared below the methods; declaration order does not
         * affect Java field access.
         */
        public List<String> getRemarkTags() {
            return remark_tags;
        }

        public String getRemarks() {
            return remarks;
        }

        public ServiceInfoBean getService_info() {
            return service_info;
        }

        public String getService_price_details() {
            return service_price_details;
        }

        public String getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getTask_title() {
            return task_title;
        }

        public int getTask_type() {
            return task_type;
        }

        public String getUnusual_reason() {
            return unusual_reason;
        }

        /**
         * True for 0 and false otherwise. For a value of 2, both this and getIsWrite0ffCode return
         * false.
         */
        public boolean isWriteOffCode() {
            return is_write_off_code == 0;
        }

        /**
         * The only setter in BaseInfoBean, so hotel_name can be replaced in memory after loading.
         */
        public void setHotel_name(String hotel_name) {
            this.hotel_name = hotel_name;
        }

        private List<String> remark_tags;

    }

    /**
     * Inherits the file fields of FilesBean and adds the code string.
     */
    public static class WriteOffCodeBean extends FilesBean {
        private String code;

        public String getCode() {
            return code;
        }
    }

    /**
     * Groups uploaded files by kind. Each list may be null or empty, and the getters return the
     * lists as is.
     */
    public static class UploadFilesBean {
        private List<FilesBean> informed_consent;//知情同意书
        private List<FilesBean> doctor_dress;//医生着装
        private List<FilesBean> doctor_advice;//医嘱
        private List<FilesBean> service_video;//服务过程录下

        public List<FilesBean> getDoctor_advice() {
            return doctor_advice;
        }

        public List<FilesBean> getDoctor_dress() {
            return doctor_dress;
        }

        public List<FilesBean> getInformed_consent() {
            return informed_consent;
        }

        public List<FilesBean> getService_video() {
            return service_video;
        }
    }

    /**
     * Insurance details, all plain strings; valid_term is not parsed into a date here.
     */
    public static class NurseInsuranceBean {
        private String nurse_name;
        private String policy_no;
        private String valid_term;

        public String getNurse_name() {
            return nurse_name;
        }

        public String getPolicy_no() {
            return policy_no;
        }

        public String getValid_term() {
            return valid_term;
        }
    }

    /**
     * service_times is an int count, while the title and consumables stay as text.
     */
    public static class ServiceInfoBean {
        private int service_times;
        private String service_title;
        private String consumables;//产品

        public String getConsumables() {
            return consumables;
        }

        public int getService_times() {
            return service_times;
        }

        public String getService_title() {
            return service_title;
        }
    }
}
