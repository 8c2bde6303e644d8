/*
 * One reservation date type with its title, type code and num, all read-only.
 */
package com.drarivia.relieved.data.http.task.ota;

public class OtaReserveDateTypesBean {
    /**
     * num : 20
     * reserve_date_type : 1
     * title : 今日
     */

    private String num;
    private int reserve_date_type;
    private String title;

    public String getNum() {
        return num;
    }

    public int getReserve_date_type() {
        return reserve_date_type;
    }

    public String getTitle() {
        return title;
    }
}
