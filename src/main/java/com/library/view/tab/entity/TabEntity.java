package com.library.view.tab.entity;

/**
 * One tab of a {@link com.library.view.tab.CommonTabLayout}: its title and optional icons (0 for
 * none).
 */
public interface TabEntity {

    String getTabTitle();

    void setTabTitle(String tabTitle);

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
