// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
// (MagicIndicator is not served): a horizontally scrolling row of the adapter's titles over its
// indicator. Each title follows the pager: the nearer the scroll is to its page, the further it is
// entered (1 = selected). skimOver: every title the scroll passes follows it; otherwise only the
// selected title and the one selected before it do.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean skimOver;
    private boolean attached;
    private float[] entered = new float[0];
    private int selected;
    private int previous;
    private float lastScroll;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        titles = new LinearLayout(context);
        titles.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> providePositions());
        scrollView.addView(content, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isSkimOver() {
        return skimOver;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) build();
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    private void build() {
        content.removeAllViews();
        titles.removeAllViews();
        indicator = null;
        if (adapter == null) return;
        int count = adapter.getCount();
        entered = new float[count];
        if (selected >= count) selected = previous = 0;
        for (int i = 0; i < count; i++) {
            titles.addView((View) adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        content.addView(titles, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = title(i);
            if (i == selected) {
                title.onSelected(i, count);
                title.onEnter(i, count, 1f, false);
                entered[i] = 1f;
            } else {
                title.onDeselected(i, count);
                title.onLeave(i, count, 1f, false);
            }
        }
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titles.getChildAt(index);
    }

    private void providePositions() {
        if (indicator == null) return;
        List<PositionData> list = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View child = titles.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = child.getLeft();
            data.mTop = child.getTop();
            data.mRight = child.getRight();
            data.mBottom = child.getBottom();
            list.add(data);
        }
        indicator.onPositionDataProvide(list);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = entered.length;
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= lastScroll;
        lastScroll = scroll;
        for (int i = 0; i < count; i++) {
            if (!skimOver && i != selected && i != previous) continue;
            float now = Math.max(0f, 1f - Math.abs(scroll - i));
            if (now > entered[i]) {
                title(i).onEnter(i, count, now, leftToRight);
            } else if (now < entered[i]) {
                title(i).onLeave(i, count, 1f - now, leftToRight);
            }
            entered[i] = now;
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        int count = entered.length;
        if (position < count) {
            previous = selected;
            selected = position;
            if (previous != position && previous < count) title(previous).onDeselected(previous, count);
            title(position).onSelected(position, count);
            View child = titles.getChildAt(position);
            // This stub always centres the newly selected title with a smooth scroll, unlike
            // MagicIndicator, whose CommonNavigator by default moves the row along with the drag
            // in onPageScrolled instead.
            scrollView.smoothScrollTo(child.getLeft() + child.getWidth() / 2 - scrollView.getWidth() / 2, 0);
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
