/*
 * Runs ConstraintLayout drawing between RCHelper's clip and stroke. The background and children
 * are cut to a rounded rectangle, and the outline is drawn above them.
 */
package com.library.view.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout whose children are clipped to round corners, with an outline. */
public class RCConstraintLayout extends ConstraintLayout {

    private final RCHelper helper = new RCHelper(this);

    public RCConstraintLayout(Context context) {
        super(context);
    }

    public RCConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // clip returns a save count that stroke needs in order to restore the canvas before the
        // outline is drawn, so the order clip, super.draw, stroke must hold.
        int count = helper.clip(canvas);
        super.draw(canvas);
        helper.stroke(canvas, count);
    }
}
