/*
 * Pairs a BaseFragment with a title string; both are set only by the constructor, since there are
 * no setters, and are read through the two getters.
 */
package com.drarivia.relieved.ui.main.i;

import com.library.base.BaseFragment;

public class TitledFragment {

    private BaseFragment fragment;
    private String title;

    public TitledFragment(String title, BaseFragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
