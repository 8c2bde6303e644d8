/*
 * Wraps a list of entries that implement IWheel. Each entry keeps an id and returns its title from
 * getShowText.
 */
package com.drarivia.relieved.data.http;

import java.util.List;

import jsc.kit.wheel.base.IWheel;

public class DepartmentBean {


    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements IWheel{

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        @Override
        public String getShowText() {
            // Null if no title was set.
            return title;
        }
    }
}
