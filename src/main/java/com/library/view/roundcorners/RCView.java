/*
 * Wraps a plain View's drawing in RCHelper's rounded clip, followed by the outline.
 */
package com.library.view.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.view.View;

/** A View with round corners and an outline. */
public class RCView extends View {

    private final RCHelper helper = new RCHelper(this);

    public RCView(Context context) {
        super(context);
    }

    public RCView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // The save count links clip and stroke, and stroke restores the canvas before drawing the
        // outline.
        int count = helper.clip(canvas);
        super.draw(canvas);
        helper.stroke(canvas, count);
    }
}
