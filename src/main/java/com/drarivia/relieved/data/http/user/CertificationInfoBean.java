/*
 * Read-only record of one user's certification: photo references, hospital, department,
 * organization and region ids with their names, plus review state. No method assigns the fields,
 * so each getter returns whatever value was filled in from outside, with null for a missing string
 * and 0 for a missing number.
 */
package com.drarivia.relieved.data.http.user;

public class CertificationInfoBean {
    private String address;
    private String area_id;
    private String bd_mobile;
    /**
     * All photo fields are plain strings returned unchanged; nothing here checks or loads them.
     */
    private String cert_back_photo;
    private String cert_front_photo;
    private String certificate;
    private String city_id;
    private String department_id;
    private String department_name;
    private String hand_cert_photo;
    private String hospital_id;
    private String hospital_name;
    private String mobile;
    private String organization;
    private String organization_province_id;
    private String organization_province_name;
    private String professional_ident_photo;
    private String professional_type;
    private String professional_type_name;
    /**
     * progress_step is a primitive, so an absent value reads as 0 and callers can't tell 0 from
     * missing.
     */
    private int progress_step;
    /**
     * province_city_area_text is its own field, not built from province_id, city_id and area_id,
     * so the text and the ids can differ.
     */
    private String province_city_area_text;
    private String province_id;
    private String qualification_photo;
    private String reason;
    /**
     * status is a raw int and status_text a separate string; neither is derived from the other
     * here.
     */
    private int status;
    private String status_text;
    /**
     * user_id is an int here, while UserInfoBean stores user_id as a String, so comparing the two
     * needs a conversion.
     */
    private int user_id;
    private String user_name;
    /**
     * Validity times are kept as unparsed strings; any date format or ordering check is left to
     * the caller.
     */
    private String validity_end_time;
    private String validity_start_time;
    private String workplace;

    public String getAddress() {
        return address;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getBd_mobile() {
        return bd_mobile;
    }

    public String getCert_back_photo() {
        return cert_back_photo;
    }

    public String getCert_front_photo() {
        return cert_front_photo;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getHand_cert_photo() {
        return hand_cert_photo;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrganization() {
        return organization;
    }

    public String getOrganization_province_id() {
        return organization_province_id;
    }

    public String getOrganization_province_name() {
        return organization_province_name;
    }

    public String getProfessional_ident_photo() {
        return professional_ident_photo;
    }

    public String getProfessional_type() {
        return professional_type;
    }

    public String getProfessional_type_name() {
        return professional_type_name;
    }

    public int getProgress_step() {
        return progress_step;
    }

    public String getProvince_city_area_text() {
        return province_city_area_text;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getQualification_photo() {
        return qualification_photo;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getValidity_end_time() {
        return validity_end_time;
    }

    public String getValidity_start_time() {
        return validity_start_time;
    }

    public String getWorkplace() {
        return workplace;
    }
}
