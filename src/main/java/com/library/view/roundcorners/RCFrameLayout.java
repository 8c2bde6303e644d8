/*
 * Runs FrameLayout drawing between RCHelper's clip and stroke, which gives rounded children and an
 * outline on top. It also exposes the outline's width.
 */
package com.library.view.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A FrameLayout whose children are clipped to round corners, with an outline. */
public class RCFrameLayout extends FrameLayout {

    private final RCHelper helper = new RCHelper(this);

    public RCFrameLayout(Context context) {
        super(context);
    }

    public RCFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // The save count from clip goes to stroke, which restores the canvas so the outline is not
        // clipped away with the content.
        int count = helper.clip(canvas);
        super.draw(canvas);
        helper.stroke(canvas, count);
    }

    public float getStrokeWidth() {
        return helper.strokeWidth;
    }

    /**
     * The width is in dp and the view redraws at once. Zero or a negative value draws no outline.
     */
    public void setStrokeWidth(float strokeWidth) {
        helper.setStrokeWidth(strokeWidth);
    }
}
