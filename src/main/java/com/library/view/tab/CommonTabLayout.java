/*
 * Builds one equally weighted TextView per TabEntity and keeps child i matched to entity i.
 * update() reapplies title, colour, typeface, selected state and icon from the entities and
 * currentTab. dispatchDraw paints a 2dp underline under the current child. Taps pass through
 * onTabTapped, which lets the listener stop the tap, reports a reselect, or else moves the current
 * tab and reports the change with the previous index.
 */
package com.library.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.view.tab.entity.TabEntity;
import com.library.view.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide tabs built from {@link TabEntity}s. The current tab is shown in the
 * accent colour, bold and underlined; -1 means none is current.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.rgb(0x2E, 0x7D, 0xF6);
    private static final int NORMAL_COLOR = Color.rgb(0x66, 0x66, 0x66);

    /**
     * This list must stay parallel to the child views, because update() reads it by child index.
     * Only addTab and setNewTabs add to both.
     */
    private final List<TabEntity> tabEntityList = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public List<TabEntity> getTabEntityList() {
        return tabEntityList;
    }

    /** Replaces all tabs; the first becomes current. */
    public void setNewTabs(List<? extends TabEntity> tabs) {
        tabEntityList.clear();
        removeAllViews();
        // currentTab is reset before the tabs are added, so each update() run by addTab already
        // marks the first tab.
        currentTab = 0;
        for (TabEntity tab : tabs) {
            addTab(tab);
        }
    }

    public void addTab(TabEntity tab) {
        tabEntityList.add(tab);
        final TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        // The position is the view's index at tap time; it is not fixed when the tab is added.
        view.setOnClickListener(v -> onTabTapped(v, indexOfChild(v)));
        // A long press is consumed only when a listener exists and returns true. Otherwise the
        // default long-click handling goes on.
        view.setOnLongClickListener(v -> listener != null && listener.onTabLongClick(v, indexOfChild(v)));
        // A width of 0 with weight 1 gives every tab an equal share of the row.
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Each addTab refreshes every tab, so adding n tabs runs n updates.
        update();
    }

    private void onTabTapped(View view, int position) {
        // If onTabClick returns true, nothing else happens: no reselect, no selection change.
        if (listener != null && listener.onTabClick(view, position)) {
            return;
        }
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(view, position);
            }
            return;
        }
        // The previous index is kept before setCurrentTab overwrites it, so onTabSelected can
        // report it.
        int last = currentTab;
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelected(view, position, last);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * There is no range check and no listener call. -1, or any index past the tabs, leaves no tab
     * highlighted and draws no underline.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        update();
    }

    public TabEntity getCurrentTabModel() {
        // This throws IndexOutOfBoundsException when currentTab is -1 or past the last tab.
        return tabEntityList.get(currentTab);
    }

    /** Shows the entities' current titles, icons and the current tab again. */
    public void update() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            TabEntity tab = tabEntityList.get(i);
            boolean selected = i == currentTab;
            view.setText(tab.getTabTitle());
            view.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            view.setSelected(selected);
            // An icon of 0 clears the left drawable, because that call treats 0 as no drawable.
            int icon = selected ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon();
            view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The bounds check means -1, or an index left over after a shorter tab list, draws no
        // underline.
        View current = currentTab >= 0 && currentTab < getChildCount() ? getChildAt(currentTab) : null;
        if (current != null) {
            // The underline is 2dp high and spans the current child's left to right edge. It is
            // drawn after the children, so it sits over their bottom edge.
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(current.getLeft(), getHeight() - height, current.getRight(), getHeight(), indicatorPaint);
        }
    }
}
