/*
 * Holds one unusual-type option as id and text, with a client-side checkbox flag that starts
 * false.
 */
package com.drarivia.relieved.data.http.task.barcode;

public class UnusualTypesBean {

    /**
     * id : 04
     * text : 加急转常规
     */
    private String id;
    private String text;
    private boolean checkbox;

    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
