package com.library.view.roundcorners;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Shared by the RC views: clips the view's drawing to a rectangle with 4dp round corners and draws
 * its outline on top. The stroke width is in dp, so 0.5f stays visible on dense screens.
 */
class RCHelper {

    private final View view;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    float strokeWidth;
    int strokeColor = Color.LTGRAY;

    RCHelper(View view) {
        this.view = view;
        // Layouts without a background skip draw(); the clip and the outline need it.
        view.setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        radius = 4 * view.getResources().getDisplayMetrics().density;
    }

    /** Call before super.draw(); pass the result to {@link #stroke}. */
    int clip(Canvas canvas) {
        int count = canvas.save();
        path.reset();
        float l = view.getScrollX(), t = view.getScrollY();
        path.addRoundRect(l, t, l + view.getWidth(), t + view.getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        return count;
    }

    void stroke(Canvas canvas, int count) {
        canvas.restoreToCount(count);
        if (strokeWidth <= 0) {
            return;
        }
        float width = strokeWidth * view.getResources().getDisplayMetrics().density;
        float half = width / 2, l = view.getScrollX(), t = view.getScrollY();
        paint.setStrokeWidth(width);
        paint.setColor(strokeColor);
        canvas.drawRoundRect(l + half, t + half, l + view.getWidth() - half, t + view.getHeight() - half, radius, radius, paint);
    }

    void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        view.invalidate();
    }

    void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        view.invalidate();
    }
}
