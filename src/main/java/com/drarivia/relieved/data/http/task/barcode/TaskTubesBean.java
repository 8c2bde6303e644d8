/*
 * Describes one sample tube: id, title, icon, the main barcode, sub-barcodes, a count and a
 * planned count, plus a client-side list of code numbers. Getter and setter names don't always
 * match the fields: getNumber and setNumber work on pre_count, and setBarcode writes bar_code.
 * sub_barcodes has no setter, while every other field can be overwritten.
 */
package com.drarivia.relieved.data.http.task.barcode;

import java.io.Serializable;
import java.util.List;

public class TaskTubesBean implements Serializable {

    /**
     * bar_code : 109033800522412350
     * count : 1
     * id : 6
     * pre_count : 2
     * sub_barcodes : ["218999999000000000000","218999999000000000000"]
     * title : 常规一管
     */
    private String id;
    private String title;
    /**
     * codeNumber is absent from the sample and is filled through setCodeNumber, separate from
     * sub_barcodes.
     */
    private List<String> codeNumber;
    private List<String> sub_barcodes;
    private int pre_count;
    private int count;
    private String bar_code;
    private String icon;

    public String getBar_code() {
        return bar_code;
    }

    public List<String> getCodeNumber() {
        return codeNumber;
    }

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns pre_count, 2 in the sample, not count.
     */
    public int getNumber() {
        return pre_count;
    }

    public List<String> getSub_barcodes() {
        return sub_barcodes;
    }

    public String getTitle() {
        return title;
    }

    public void setBarcode(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setCodeNumber(List<String> codeNumber) {
        this.codeNumber = codeNumber;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(int pre_count) {
        this.pre_count = pre_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
