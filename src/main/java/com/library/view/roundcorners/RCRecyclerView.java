/*
 * Wraps RecyclerView drawing in RCHelper's rounded clip and outline. The clip follows the scroll
 * offset, so items scrolled under the corners stay cut.
 */
package com.library.view.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose items are clipped to round corners, with an outline. */
public class RCRecyclerView extends RecyclerView {

    private final RCHelper helper = new RCHelper(this);

    public RCRecyclerView(Context context) {
        super(context);
    }

    public RCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // The save count from clip lets stroke undo the clip before it draws the outline above the
        // items.
        int count = helper.clip(canvas);
        super.draw(canvas);
        helper.stroke(canvas, count);
    }
}
