/*
 * Holds a tab's title, which can change, and two fixed icon resource ids. The title-only
 * constructor uses 0 for both icons, which the tab layout shows as no icon.
 */
package com.library.view.tab.entity;

public class SimpleTabEntity implements TabEntity {

    private String tabTitle;
    private final int selectedIcon;
    private final int unselectedIcon;

    public SimpleTabEntity(String tabTitle) {
        this(tabTitle, 0, 0);
    }

    public SimpleTabEntity(String tabTitle, int selectedIcon, int unselectedIcon) {
        this.tabTitle = tabTitle;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
