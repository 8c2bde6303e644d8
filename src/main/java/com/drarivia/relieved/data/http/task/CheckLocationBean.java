/*
 * Carries a location check result: an address, a distance kept as text, and the
 * is_upload_doctor_dress int flag returned raw.
 */
package com.drarivia.relieved.data.http.task;

public class CheckLocationBean {
    private String address;
    private String distance;
    private int is_upload_doctor_dress;

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public int getIs_upload_doctor_dress() {
        return is_upload_doctor_dress;
    }
}
