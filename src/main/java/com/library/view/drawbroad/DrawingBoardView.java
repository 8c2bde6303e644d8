/*
 * Draws freehand strokes with a single Path and Paint. A touch down starts a subpath, moves past a
 * small threshold append curve segments, and onDraw strokes the whole path on each redraw. Every
 * stroke since the last clearPath stays in that one path, so a colour or width change applies to
 * all of them on the next redraw. Touch phases are also reported to an optional listener of the
 * same type BaseDrawView uses.
 */
package com.library.view.drawbroad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.library.util.ImageFileUtil;

/**
 *  画图
 */
public class DrawingBoardView extends View {

    private int paintColor = Color.BLACK; // 初始画笔颜色为黑色

    private Paint paint;
    private Path path;

    private float lastX, lastY; // 手指最后移动的点坐标

    private int strokeWidth = 5;// 画笔宽度
    private float touchSlop = 2; // 上次和当前事件坐标差距
    private BaseDrawView.DrawViewListener listener;

    public DrawingBoardView(Context context) {
        super(context);
        initPaint();
    }

    public DrawingBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        // 设置画笔属性
        paint.setColor(paintColor);
        paint.setStrokeWidth(strokeWidth); // 可根据需要调整笔触
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        path = new Path(); // 实例化 Path 对象
    }

    public void clearPath() {
        // Resetting empties the path, so every stroke drawn so far is removed in one step.
        path.reset();
        invalidate();
    }

    /**
     * 获取绘图板的Bitmap
     *
     * @return 绘图板的Bitmap
     */
    public Bitmap getPanelBitmap() {
        // Delegates capture of this view's current rendering to ImageFileUtil.
        return ImageFileUtil.getViewBitmap(DrawingBoardView.this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(path, paint); // 绘制 Path
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float curX = event.getX(); // 获取当前点击点的横坐标
        float curY = event.getY(); // 获取当前点击点的纵坐标

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = curX; // 记录手指最后移动的点
                lastY = curY;
                // Each down starts a new subpath, so separate strokes are not joined by a line.
                path.moveTo(lastX, lastY); // 设置路径的起点
                if (listener != null)
                    listener.onTouchDown();
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null)
                    listener.onTouchMove();
                //获取和上次记录值的差值
                float dx = curX - lastX;
                float dy = curY - lastY;
                // Example: with the last point at (10, 10), a move to (11, 11) is skipped and
                // lastX/lastY stay put, so small moves add up; a later move to (13, 10) exceeds 2
                // in x and appends a segment.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) { // 只有当手指在屏幕上拖动了一段距离后再更新 Path，避免轻微的抖动
                    // The control point is the midpoint between the last and current points and
                    // the end is the current point, so each segment runs from the last recorded
                    // point to the current one.
                    path.quadTo((lastX + curX) / 2, (lastY + curY) / 2, curX, curY); // 使用 quadTo 绘制一条二次贝塞尔曲线
                    lastX = curX; // 更新最后移动的点
                    lastY = curY;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null)
                    listener.onTouchUp();
                break;
        }
        invalidate(); // 触发重绘
        return true;
    }

    /**
     * 设置线宽
     *
     * @param width 线宽
     */
    public void setDrawWidth(int width) {
        strokeWidth = width;
        // No invalidate is called here, so the new width shows on the next redraw, and it applies
        // to the whole path.
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * 监听事件
     *
     * @param l drawViewListener
     */
    public void setOnDrawViewListener(BaseDrawView.DrawViewListener l) {
        listener = l;
    }

    /**
     * 调整画笔颜色的方法
     *
     * @param color Int
     */
    public void setPaintColor(int color) {
        paintColor = color;
        paint.setColor(paintColor);
        invalidate(); // 重绘视图
    }
}
