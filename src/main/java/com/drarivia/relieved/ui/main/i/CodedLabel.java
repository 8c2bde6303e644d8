/*
 * Pairs an integer code with a display label; both are set once in the constructor and only read
 * afterwards.
 */
package com.drarivia.relieved.ui.main.i;

public class CodedLabel {
    private String label;
    private int code;

    public CodedLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
