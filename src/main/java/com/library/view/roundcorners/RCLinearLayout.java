/*
 * Runs LinearLayout drawing between RCHelper's clip and stroke, so the children are rounded at the
 * corners and the outline sits above them.
 */
package com.library.view.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A LinearLayout whose children are clipped to round corners, with an outline. */
public class RCLinearLayout extends LinearLayout {

    private final RCHelper helper = new RCHelper(this);

    public RCLinearLayout(Context context) {
        super(context);
    }

    public RCLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // clip has to run before super.draw, and its save count has to reach stroke, which
        // restores the canvas.
        int count = helper.clip(canvas);
        super.draw(canvas);
        helper.stroke(canvas, count);
    }
}
