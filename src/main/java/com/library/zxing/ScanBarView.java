/*
 * Draws the scanner overlay and reports where its scan box lies. onSizeChanged places the box in
 * pixels, onDraw paints the dark mask around it, the corner marks and a moving line, and
 * getScanBoxAreaRect turns the box into fractions of the view. The line animator runs only while
 * the view is attached, and each of its steps redraws the view, so onDraw reads the line's current
 * place from it.
 */
package com.library.zxing;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The scanner's overlay: darkens all but the scan box, marks its corners and runs a scan line
 * through it. Only the part of each frame under the box is decoded.
 */
public class ScanBarView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * Its animated value runs from 0 to 1 and sets the scan line's place from the top to the
     * bottom of the box.
     */
    private final ValueAnimator lineAnimator = ValueAnimator.ofFloat(0f, 1f);

    public ScanBarView(Context context) {
        this(context, null);
    }

    public ScanBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        cornerPaint.setColor(Color.rgb(0x2E, 0x7D, 0xF6));
        // A width of 4 dp converted to pixels, e.g. 12 px on a density-3 screen.
        cornerPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        lineAnimator.setDuration(2000);
        lineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lineAnimator.setInterpolator(new LinearInterpolator());
        // The line moves only because each animation step calls invalidate.
        lineAnimator.addUpdateListener(a -> invalidate());
    }

    /** The scan box as fractions of this view: left, top, right, bottom from 0 to 1. */
    public RectF getScanBoxAreaRect() {
        // Before layout the size is 0, and max with 1 keeps the division defined; the box is then
        // still empty, so every fraction comes out 0.
        float w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        return new RectF(box.left / w, box.top / h, box.right / w, box.bottom / h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A centred square of 70 % of the shorter side, a little above the middle.
        float side = Math.min(w, h) * 0.7f;
        // For example, w 1080 and h 1920 give side 756, left 162 and top (1920 - 756) * 0.4 =
        // 465.6. That leaves 40 % of the spare height above the box and 60 % below it.
        float left = (w - side) / 2, top = (h - side) * 0.4f;
        box.set(left, top, left + side, top + side);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Because the animator runs only from attach to detach, no animation runs for a view that
        // is off the window.
        lineAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        lineAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // The top and bottom strips span the full width, while the side strips lie only between
        // box.top and box.bottom, so no area is darkened twice.
        canvas.drawRect(0, 0, w, box.top, maskPaint);
        canvas.drawRect(0, box.bottom, w, h, maskPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
        canvas.drawRect(box.right, box.top, w, box.bottom, maskPaint);
        // Each corner arm is one tenth of the box side.
        float arm = box.width() / 10;
        float[] corners = {box.left, box.top, box.right, box.top, box.left, box.bottom, box.right, box.bottom};
        for (int i = 0; i < corners.length; i += 2) {
            float x = corners[i], y = corners[i + 1];
            // The arms point inward: a corner on the left edge draws to the right, one on the
            // right edge to the left, and likewise for the top and bottom.
            canvas.drawLine(x, y, x == box.left ? x + arm : x - arm, y, cornerPaint);
            canvas.drawLine(x, y, x, y == box.top ? y + arm : y - arm, cornerPaint);
        }
        float lineY = box.top + box.height() * (Float) lineAnimator.getAnimatedValue();
        // The line is inset by one arm at each end, so it stays between the corner marks.
        canvas.drawLine(box.left + arm, lineY, box.right - arm, lineY, cornerPaint);
    }
}
