/*
 * Wraps the list of AreaAllBean entries returned under the areas key.
 */
package com.drarivia.relieved.data.http.task;

import com.drarivia.relieved.data.http.AreaAllBean;

import java.util.List;

public class FilterInfoBean {
    //城市级联
    private List<AreaAllBean> areas;

    public List<AreaAllBean> getAreas() {
        return areas;
    }
}
