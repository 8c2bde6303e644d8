/*
 * Draws a centred row of circleCount dots for a MagicIndicator pager. The pager callbacks store
 * the current page, wrapped into the dot count, and the scroll fraction. onDraw turns these into a
 * weight from 0 to 1 for each dot. The weight sets the radius between the minimum and maximum and
 * picks the colour. While the count is zero, scroll and select callbacks are ignored, so
 * setCircleCount must come first.
 */
package com.library.view.navigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots, one per page: the current page's dot is larger and in the selected colour, and
 * dots grow and shrink as the pager scrolls between them.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float minRadius;
    private final float maxRadius;
    private final float spacing;
    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int position;
    private float positionOffset;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        position = 0;
        positionOffset = 0;
        invalidate();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // step is the distance between neighbouring centres: at density 1, 2 * 4 + 8 = 16.
        float step = 2 * maxRadius + spacing;
        // The row is step * count - spacing wide. Half the leftover width centres it, and
        // maxRadius moves to the first centre. For example, width 100 with 3 dots at density 1
        // gives (100 - 48 + 8) / 2 + 4 = 34, so the centres are 34, 50 and 66.
        float x = (getWidth() - step * circleCount + spacing) / 2 + maxRadius;
        for (int i = 0; i < circleCount; i++, x += step) {
            // 1 for the current page, 0 for the rest, in between while scrolling to the next.
            float selected = i == position ? 1 - positionOffset
                    : i == (position + 1) % circleCount ? positionOffset : 0;
            // A dot takes the selected colour once its weight reaches 0.5, so the highlight moves
            // over halfway through a scroll. At exactly 0.5 both dots have it.
            paint.setColor(selected >= 0.5f ? selectedCircleColor : normalCircleColor);
            // The radius grows with the weight: weight 0.25 at density 1 gives 3 + 1 * 0.25 =
            // 3.25.
            canvas.drawCircle(x, getHeight() / 2f, minRadius + (maxRadius - minRadius) * selected, paint);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no dots, the modulo would divide by zero, so updates are dropped until a count is
        // set.
        if (circleCount > 0) {
            // Pages past the dot count wrap around: page 7 with 3 dots lights dot 1. The last dot
            // scrolls toward the first.
            this.position = position % circleCount;
            this.positionOffset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (circleCount > 0) {
            this.position = position % circleCount;
            // A selection is a settled state, so any partial scroll offset is cleared.
            positionOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
