/*
 * Draws the image inside RCHelper's rounded clip, then draws the helper's outline over it.
 */
package com.library.view.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView with round corners and an outline. */
public class RCImageView extends AppCompatImageView {

    private final RCHelper helper = new RCHelper(this);

    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // The canvas is clipped before the image draws. stroke restores it to this save count and
        // then draws the outline.
        int count = helper.clip(canvas);
        super.draw(canvas);
        helper.stroke(canvas, count);
    }
}
