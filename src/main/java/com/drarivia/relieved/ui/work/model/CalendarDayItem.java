package com.drarivia.relieved.ui.work.model;

import com.library.util.DateUtils;

/**
 * A cell of the work calendar: a day of the shown month (time set), or a day of the month before
 * that fills the first week (time 0). A signed day (one with tasks) shows the spot.
 */
public class CalendarDayItem {
    public long time;
    public int day;
    public String dateString;
    public String weekName;
    public boolean selected;
    public boolean enabled;
    public boolean signed;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getDayOfMonth() {
        return day;
    }

    public boolean isToday() {
        return time != 0 && DateUtils.format("yyyy-MM-dd", System.currentTimeMillis()).equals(dateString);
    }

    public boolean isInMonth() {
        return time != 0;
    }

    public boolean getHasSpot() {
        return signed;
    }
}
