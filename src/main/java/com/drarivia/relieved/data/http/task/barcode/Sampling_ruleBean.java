/*
 * Holds a sampling rule of barcode length, customer code and sampling type, readable only through
 * getters. TaskSamplingListBean and TaskSamplingLoadBean each carry one.
 */
package com.drarivia.relieved.data.http.task.barcode;

import java.io.Serializable;

public class Sampling_ruleBean implements Serializable {

    /** 金域 1 */
    public static final int JIN_YU = 1;
    /** 艾迪康 2 */
    public static final int AI_DI_KAN = 2;
    /** 万迪 3 */
    public static final int VANDEE = 3;

    private int barcode_length;
    private String customer_code;
    private int sampling_type;

    public int getBarcode_length() {
        return barcode_length;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public int getSampling_type() {
        return sampling_type;
    }
}
