/*
 * Pairs a fixed code number with a TaskTubesBean that can be attached later and with two UI flags.
 * The number is set once in the constructor, while the tube and both flags are changed through
 * setters.
 */
package com.drarivia.relieved.data.http.task.barcode;

public class TaskCodeNumberModel {

    private int codeNumber;
    private TaskTubesBean bloodOrderTubesBean;
    /**
     * Both flags start false until a setter changes them, and nothing here keeps them consistent
     * with the attached tube.
     */
    private boolean thisTubesBean;
    private boolean isCanSelected;

    public TaskCodeNumberModel(int codeNumber) {
        this.codeNumber = codeNumber;
    }

    public TaskTubesBean getBloodOrderTubesBean() {
        return bloodOrderTubesBean;
    }

    public int getCodeNumber() {
        return codeNumber;
    }

    public boolean isCanSelected() {
        return isCanSelected;
    }

    public boolean isThisTubesBean() {
        return thisTubesBean;
    }

    public void setBloodOrderTubesBean(TaskTubesBean bloodOrderTubesBean) {
        this.bloodOrderTubesBean = bloodOrderTubesBean;
    }

    public void setCanSelected(boolean canSelected) {
        isCanSelected = canSelected;
    }

    public void setThisTubesBean(boolean thisTubesBean) {
        this.thisTubesBean = thisTubesBean;
    }
}
