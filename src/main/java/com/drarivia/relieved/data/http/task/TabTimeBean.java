/*
 * Unlike the response beans, this is a mutable model for one time tab: a title, a count string, a
 * selected flag and a dayType.
 */
package com.drarivia.relieved.data.http.task;

public class TabTimeBean {

    private String title;
    /**
     * Starts at "0" so a tab has a count before any data arrives. setNum replaces it with whatever
     * string is given, including null.
     */
    private String num="0";
    private boolean select;
    /**
     * Defaults to 0 until setDayType is called, because the constructor sets only the title.
     */
    private int dayType;

    public TabTimeBean(String title) {
        this.title = title;
    }

    public int getDayType() {
        return dayType;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
