/*
 * Draws the text view inside RCHelper's rounded clip with the outline on top. The outline's width
 * and colour are readable and settable here.
 */
package com.library.view.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView with round corners and an outline. */
public class RCTextView extends AppCompatTextView {

    private final RCHelper helper = new RCHelper(this);

    public RCTextView(Context context) {
        super(context);
    }

    public RCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // clip saves the canvas and stroke restores it to this count, so super.draw must sit
        // between the two calls.
        int count = helper.clip(canvas);
        super.draw(canvas);
        helper.stroke(canvas, count);
    }

    public float getStrokeWidth() {
        return helper.strokeWidth;
    }

    /**
     * The width is in dp, and zero or a negative value hides the outline. Both setters redraw the
     * view at once.
     */
    public void setStrokeWidth(float strokeWidth) {
        helper.setStrokeWidth(strokeWidth);
    }

    public int getStrokeColor() {
        return helper.strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        helper.setStrokeColor(strokeColor);
    }
}
