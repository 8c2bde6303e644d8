/*
 * Swaps the single child of the target's parent between the target and other layouts. The first
 * switch replaces the child immediately; later switches fade the old child out and the new one in
 * over 10 ms animations, and a listener performs the final replacement when the fade-out ends. The
 * parent group and the target's layout params are captured once in the constructor, so the target
 * must already be inside its container.
 */
package com.library.view.placeholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

class ViewSwitcher implements PlaceholderDelegate {

    private View target;
    private ViewGroup parentGroup;
    private ViewGroup.LayoutParams originalLayoutParams;
    private boolean initialized;
    private ViewPropertyAnimatorCompat inAnimator, outAnimator;

    ViewSwitcher(@NonNull View target) {
        this.target = target;
        this.target.setTag(target.getClass().getName());
        captureParent();
    }

    private void captureParent() {
        originalLayoutParams = target.getLayoutParams();
        if (target.getParent() != null) {
            parentGroup = (ViewGroup) target.getParent();
        } else {
            // Without a parent, the root view's content container is used instead.
            parentGroup = (ViewGroup) target.getRootView().findViewById(android.R.id.content);
        }
    }

    @Override
    public View inflateLayout(int layoutId) {
        // Inflated with no root, so the view has no parent yet; switchTo attaches it with the
        // captured layout params.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    @Override
    public void restore() {
        switchTo(target);
    }

    @Override
    public synchronized void switchTo(@NonNull final View newLayout) {
        if (parentGroup == null) {
            return;
        }

        // Only the first child is treated as the view currently shown.
        final View oldView = parentGroup.getChildAt(0);

        if (oldView == null) {
            return;
        } else if (oldView.toString().equals(newLayout.toString())) {//判断oldView 与 NewView 不一样再继续
            return;
        }

        // A view can have only one parent, so it is detached before being added here.
        ViewGroup parId = (ViewGroup) newLayout.getParent();
        if (parId != null) {
            parId.removeView(newLayout);
        }

        // The first switch replaces the child directly, with no animation.
        if (!initialized) {
            initialized = true;
            parentGroup.removeAllViews();
            parentGroup.addView(newLayout, originalLayoutParams);
        } else {
            if (outAnimator != null) {
                parentGroup.removeAllViews();
                parentGroup.addView(newLayout, originalLayoutParams);
            }

            cancelAnimations();

            // The new layout starts transparent; the old view fades out over 10 ms while the new
            // one fades in after a 10 ms delay, and the listener swaps the children once the
            // fade-out ends.
            newLayout.setAlpha(0f);
            outAnimator = ViewCompat.animate(oldView);
            outAnimator.alpha(0f);
            outAnimator.setDuration(10);
            outAnimator.setListener(new SwitchAnimatorListener(this, newLayout));
            outAnimator.start();

            inAnimator = ViewCompat.animate(newLayout);
            inAnimator.alpha(1f);
            inAnimator.setDuration(10);
            inAnimator.setStartDelay(10);
            inAnimator.start();
        }
    }

    public Context getContext() {
        return target.getContext();
    }

    /**
     * The listener is cleared before cancelling so that an earlier switch's end callback cannot
     * replace views after a new switch has started.
     */
    public void cancelAnimations() {
        if (outAnimator != null) {
            outAnimator.setListener(null);
            outAnimator.cancel();
        }
        if (inAnimator != null) {
            inAnimator.cancel();
            outAnimator.setListener(null);
        }
    }

    class SwitchAnimatorListener implements ViewPropertyAnimatorListener {

        /**
         * Held weakly; when the switcher has been collected, the end callback does nothing.
         */
        private WeakReference<ViewSwitcher> ownerRef;
        private View animatedView;

        SwitchAnimatorListener(ViewSwitcher owner, View newLayout) {
            ownerRef = new WeakReference<>(owner);
            animatedView = newLayout;
        }

        @Override
        public void onAnimationCancel(View view) {

        }

        // 淡出结束后换上新布局
        @Override
        public void onAnimationEnd(View view) {
            ViewSwitcher owner = ownerRef.get();
            if (owner == null) {
                return;
            }

            // Replaces every child of the parent group with the new layout at full opacity,
            // undoing the transparency set at the start of the switch.
            parentGroup.removeAllViews();
            animatedView.setAlpha(1f);
            parentGroup.addView(animatedView, originalLayoutParams);
        }

        @Override
        public void onAnimationStart(View view) {

        }
    }
}
