package com.drarivia.relieved.data.http.task;

/**
 * A consumable of a task order (order_tubes: title, count, icon), or the service line the detail
 * page builds from service_info (title and times, no icon).
 */
public class ConsumablesBean {
    private String title;
    private int count;
    private String icon;

    public ConsumablesBean(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }
}
