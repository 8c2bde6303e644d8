/*
 * Switches a view between content, loading, error and empty states by wrapping it in a
 * PlaceholderHolder and passing the chosen view to switchTo. Each state's view is inflated through
 * the holder or set directly, and must exist before the matching show call. Clicks on the error
 * layout are forwarded to the ClickCallback.
 */
package com.library.view.state;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.view.placeholder.ClickCallback;
import com.library.view.placeholder.PlaceholderHolder;

public class StateController implements View.OnClickListener {

    private PlaceholderHolder holder;
    private ClickCallback listener;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private View contentView;

    public StateController(@NonNull View view) {
        // Wrapping happens at construction, moving the view into a new container right away.
        this(new PlaceholderHolder(view));
    }

    private StateController(@Nullable PlaceholderHolder holder) {
        this.holder = holder;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    @NonNull
    public View getLoadingView() {
        return loadingView;
    }

    @NonNull
    public View getErrorView() {
        return errorView;
    }

    @NonNull
    public View getEmptyView() {
        return emptyView;
    }

    public void setLoadingLayout(@LayoutRes int layout) {
        loadingView = holder.inflateLayout(layout);
    }

    /**
     * Accepts a ready-made view instead of inflating one; unlike setErrorLayout, it attaches no
     * click listener.
     */
    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public void setErrorLayout(@LayoutRes int layout) {
        errorView = holder.inflateLayout(layout);
        // Only the error view gets this controller as its click listener, so clicks there reach
        // the ClickCallback.
        errorView.setOnClickListener(this);
    }

    public void setEmptyLayout(@LayoutRes int layout) {
        emptyView = holder.inflateLayout(layout);
    }

    public void showContent() {
        // Shows the view given to setContentView, whereas restore switches back to the view that
        // was originally wrapped.
        holder.switchTo(contentView);
    }

    public void restore() {
        holder.restore();
    }

    public void showLoading() {
        holder.switchTo(loadingView);
    }

    public void showError() {
        holder.switchTo(errorView);
    }

    public void showEmpty() {
        holder.switchTo(emptyView);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setListener has been called.
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setListener(@NonNull ClickCallback listener) {
        this.listener = listener;
    }
}
