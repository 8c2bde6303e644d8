/*
 * Wraps a view in a new FrameLayout at the view's original place in its parent and hands the view
 * to a ViewSwitcher, which later swaps the container's child for other layouts. The public methods
 * only forward to that switcher.
 */
package com.library.view.placeholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PlaceholderHolder {

    private PlaceholderDelegate delegate;
    private View view;

    public PlaceholderHolder(@NonNull View view) {
        this.view = view;

        // The container takes over the view's index, layout params and background so the
        // surrounding layout is unchanged; a view with no parent is still wrapped, but the
        // container is not attached anywhere.
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams originInfos = view.getLayoutParams();
        FrameLayout container = new FrameLayout(this.view.getContext());
        if (parent != null) {
            int index = parent.indexOfChild(this.view);
            parent.removeView(this.view);
            container.setBackground(this.view.getBackground());
            parent.addView(container, index, originInfos);
        }
        // The wrapped view fills the container, and the container becomes the parent group that
        // ViewSwitcher captures next.
        container.addView(this.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        delegate = new ViewSwitcher(this.view);
    }


    public View inflateLayout(int layoutId) {
        return delegate.inflateLayout(layoutId);
    }

    public void restore() {
        delegate.restore();
    }

    public synchronized void switchTo(@NonNull View newLayout) {
        delegate.switchTo(newLayout);
    }
}
