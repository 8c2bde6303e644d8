/*
 * Shows a list of ad materials in a layout chosen by the ad's show type: a vertical list, an
 * auto-playing image pager with a circle indicator, a one-row grid, a two-column grid or a
 * two-column staggered grid. setBannerData is the entry point. It clears the previous layout,
 * calls one setup method and registers a one-shot layout listener that sizes adapter items from
 * the measured width. The list and grid layouts share one lazily inflated RecyclerView and one
 * adapter, while the pager is inflated once and reused. Clicks from both paths go to the listener
 * with the material at the clicked position.
 */
package com.drarivia.relieved.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.drarivia.relieved.R;
import com.drarivia.relieved.databinding.BannerLayoutScrollBinding;
import com.drarivia.relieved.databinding.BannerBaseRecyclerBinding;
import com.drarivia.relieved.data.http.banner.AdGetBean;
import com.drarivia.relieved.data.http.banner.BannerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.GlideUtils;
import com.library.view.decoration.DividerDecoration;
import com.library.view.decoration.GridSpacingDecoration;
import com.library.view.navigator.ScaleCircleNavigator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {

    /**
     * Shared by every RecyclerView-based layout; each setup swaps in new data with setNewInstance
     * instead of creating another adapter.
     */
    private final BannerAdapter adapter = new BannerAdapter();
    /**
     * Current ad from setBannerData, read later by the layout listener and both click handlers, so
     * it has to match the items on screen.
     */
    private AdGetBean adData;
    private BannerLayoutScrollBinding pagerBinding;
    private BannerBaseRecyclerBinding recyclerBinding;
    private OnAdClickListener bannerListener;
    /**
     * Gap in pixels between items, set from dp_10 by the list and grid setups and subtracted from
     * the available width by the layout listener.
     */
    private int itemSpacing;
    /**
     * Decoration added by the last setup, kept so ensureRecyclerView can remove it and decorations
     * do not accumulate on the reused RecyclerView.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    // Sizes the adapter items to the available width once the view has been laid out.
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Posted so the sizing runs after the current layout pass, when getWidth returns the
            // measured width.
            post(() -> {
                // Width minus horizontal padding; for example, 1080 wide with 20 padding on each
                // side gives 1040.
                final int contentLength = getWidth() - getPaddingStart() - getPaddingEnd();
                if (adData != null) {
                    switch (adData.getShow_type()) {
                        case 1:
                            adapter.setItemWidth(contentLength);
                            break;
                        case 4: {
                            final int materialSize = adData.getMaterials().size();
                            // Splits the row into materialSize equal columns after removing the
                            // gaps between them: 1040 content, 30 spacing and 3 materials give
                            // (1040 - 60) / 3 = 326. materialSize is at least 1 because
                            // setBannerData returns before registering this listener when
                            // materials are empty.
                            final int itemWidth = (contentLength - itemSpacing * (materialSize - 1)) / materialSize;
                            adapter.setItemWidth(itemWidth);
                        }
                        break;
                        case 5: {
                            // Two columns with one gap between them: 1040 content and 30 spacing
                            // give (1040 - 30) / 2 = 505. Show types 2, 3 and 6 get no width.
                            final int itemWidth = (contentLength - itemSpacing * 1) / 2;
                            adapter.setItemWidth(itemWidth);
                        }
                        break;
                    }
                }
                // Removed after its first run, so items are sized once per setBannerData call and
                // not again on later layouts.
                getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            });
        }
    };

    public BannerView(@NonNull Context context) {
        super(context);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates and wires the RecyclerView only on first use. It then drops the previous decoration
     * and attaches the root again, which is needed because setBannerData has already removed all
     * child views.
     */
    private void ensureRecyclerView() {
        if (recyclerBinding == null) {
            recyclerBinding = BannerBaseRecyclerBinding.bind(LayoutInflater.from(getContext())
                    .inflate(R.layout.banner_base_recycler, null));
            recyclerBinding.recyclerView.setFocusableInTouchMode(false);
            recyclerBinding.recyclerView.requestFocus();
            adapter.setOnItemClickListener(this::onItemClick);
            recyclerBinding.recyclerView.setAdapter(adapter);
        }
        if (itemDecoration != null) {
            recyclerBinding.recyclerView.removeItemDecoration(itemDecoration);
            itemDecoration = null;
        }
        addView(recyclerBinding.getRoot());
    }

    private void setupLinearBanner() {
        // Set before the layout listener runs, because the listener uses it to compute item
        // widths.
        itemSpacing = (int) getResources().getDimension(R.dimen.dp_10);
        ensureRecyclerView();
        // LinearLayoutManager defaults to vertical, so the materials stack one per row with the
        // divider between them.
        recyclerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final DividerDecoration dividerItemDecoration = new DividerDecoration(getContext());
        dividerItemDecoration.setColorAndSize(R.color.delta, itemSpacing);
        itemDecoration = dividerItemDecoration;
        recyclerBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        final List<BannerItem> items = new ArrayList<>();
        for (BannerBean bean : adData.getMaterials()) {
            // Each item carries the show type so the adapter can choose its layout through
            // getItemType.
            items.add(new BannerItem(bean, adData.getShow_type()));
        }
        adapter.setNewInstance(items);
    }

    private void setupPagerBanner() {
        // The pager and its listeners are created only once; later calls only refresh the
        // indicator, the images and playback.
        if (pagerBinding == null) {
            pagerBinding = BannerLayoutScrollBinding.bind(LayoutInflater.from(getContext())
                    .inflate(R.layout.banner_layout_scroll, null));
            pagerBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (bannerListener != null && !CollectionUtils.isEmpty(adData.getMaterials())) {
                        // position indexes the materials list, which is the same list passed to
                        // setImages.
                        bannerListener.onAdClick(BannerView.this,
                                adData, adData.getMaterials().get(position));
                    }
                }
            });
            pagerBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Forwards each pager event so the indicator dots follow the current page.
                    pagerBinding.indicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    pagerBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    pagerBinding.indicator.onPageSelected(position);
                }
            });
            pagerBinding.banner.isAutoPlay(true);
            pagerBinding.banner.setImageLoader(new GlideImageLoader());
            // Auto-play moves to the next page every 5000 milliseconds.
            pagerBinding.banner.setDelayTime(5000);
            pagerBinding.banner.setBannerStyle(0);
        }
        // Built again on each call so the circle count matches the current number of materials.
        final ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getContext());
        circleNavigator.setCircleCount(adData.getMaterials().size());
        circleNavigator.setNormalCircleColor(ColorUtils.getColor(R.color.NavyBlue));
        circleNavigator.setSelectedCircleColor(ColorUtils.getColor(R.color.mummy));
        pagerBinding.indicator.setNavigator(circleNavigator);
        pagerBinding.banner.setImages(adData.getMaterials());
        pagerBinding.banner.start();
        addView(pagerBinding.getRoot());
    }

    private void setupGridBanner() {
        itemSpacing = (int) getResources().getDimension(R.dimen.dp_10);
        ensureRecyclerView();
        recyclerBinding.recyclerView.setLayoutManager(
                new GridLayoutManager(getContext(), adData.getMaterials().size()));
        final GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(itemSpacing, false);
        spacingDecoration.setHeadTail(0, 0);
        itemDecoration = spacingDecoration;
        recyclerBinding.recyclerView.addItemDecoration(spacingDecoration);
        final List<BannerItem> items = new ArrayList<>();
        for (BannerBean bean : adData.getMaterials()) {
            items.add(new BannerItem(bean, adData.getShow_type()));
        }
        adapter.setNewInstance(items);
    }

    private void setupTwoColumnGrid() {
        itemSpacing = (int) getResources().getDimension(R.dimen.dp_10);
        ensureRecyclerView();
        // Fixed at two spans, matching the two-column width the layout listener computes for show
        // type 5.
        recyclerBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        final GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(itemSpacing, false);
        spacingDecoration.setHeadTail(0, 0);
        itemDecoration = spacingDecoration;
        recyclerBinding.recyclerView.addItemDecoration(spacingDecoration);
        final List<BannerItem> items = new ArrayList<>();
        for (BannerBean bean : adData.getMaterials()) {
            items.add(new BannerItem(bean, adData.getShow_type()));
        }
        adapter.setNewInstance(items);
    }

    private void setupStaggeredGrid() {
        // Adds no decoration, so once ensureRecyclerView removes the old one, the staggered items
        // have no spacing.
        ensureRecyclerView();
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        recyclerBinding.recyclerView.setLayoutManager(layoutManager);
        final List<BannerItem> items = new ArrayList<>();
        for (BannerBean bean : adData.getMaterials()) {
            // Items are tagged with 6, the same value that routes here from setBannerData.
            items.add(new BannerItem(bean, 6));
        }
        adapter.setNewInstance(items);
    }

    /**
     * Adapter click callback. The position maps directly into the materials list because the items
     * were built from that list in the same order.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (bannerListener != null && !CollectionUtils.isEmpty(adData.getMaterials())) {
            bannerListener.onAdClick(this, adData, adData.getMaterials().get(position));
        }
    }

    public void setBannerData(AdGetBean data) {
        if (pagerBinding != null) {
            // Stops the old pager's auto-play before its view is removed below.
            pagerBinding.banner.stopAutoPlay();
        }
        removeAllViews();
        adData = data;
        // A null ad, null materials or an empty list hides the whole view, and no layout listener
        // is registered.
        if (data == null || data.getMaterials() == null || data.getMaterials().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Show type 3, or any value outside 1 to 6, leaves the view visible but with no child.
        if (data.getShow_type() == 1) {
            setupLinearBanner();
        } else if (data.getShow_type() == 2) {
            setupPagerBanner();
        } else if (data.getShow_type() == 3) {
            // Show type 3 builds no layout.
        } else if (data.getShow_type() == 4) {
            setupGridBanner();
        } else if (data.getShow_type() == 5) {
            setupTwoColumnGrid();
        } else if (data.getShow_type() == 6) {
            setupStaggeredGrid();
        }
        // Sizing runs once, on the next global layout after the new children are added.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    public void setOnBannerListener(OnAdClickListener listener) {
        this.bannerListener = listener;
    }

    /**
     * Supplies the pager's pages: each page view is inflated from image_view, and its inner image
     * is loaded from the material's picture, with a default icon while loading and on error.
     */
    private class GlideImageLoader implements ImageLoaderInterface {

        @Override
        public View createImageView(Context context) {
            return LayoutInflater.from(getContext()).inflate(R.layout.image_view, null);
        }

        @Override
        public void displayImage(Context context, Object path, View imageView) {
            // The cast holds because setImages was given the materials list, so every page object
            // is a BannerBean.
            final BannerBean bean = (BannerBean) path;
            GlideUtils.getRequestManager(context)
                    .load(bean.getPicture())
                    .placeholder(R.mipmap.default_icon)
                    .error(R.mipmap.default_icon)
                    .into((ImageView) imageView.findViewById(R.id.image));
        }
    }

    /**
     * Called from both pager and RecyclerView clicks with this view, the whole ad and the clicked
     * material.
     */
    public interface OnAdClickListener {
        void onAdClick(View view, AdGetBean adBean, BannerBean item);
    }
}
