/*
 * Holds a person's booking details as text (name, person, age, sex, booking address and booking
 * time), readable only through getters. TaskSamplingListBean carries one. Every field is a String,
 * so times and ages keep whatever formatting they arrive with.
 */
package com.drarivia.relieved.data.http.task.barcode;

import java.io.Serializable;

public class TaskSquirrelPersonBean implements Serializable {

    private String age;
    private String booking_address;
    private String booking_time;
    private String name;
    private String person;
    private String sex;

    public String getAge() {
        return age;
    }

    public String getBooking_address() {
        return booking_address;
    }

    public String getBooking_time() {
        return booking_time;
    }

    public String getName() {
        return name;
    }

    public String getPerson() {
        return person;
    }

    public String getSex() {
        return sex;
    }
}
