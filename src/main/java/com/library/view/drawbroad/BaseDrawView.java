/*
 * Hosts a touch drawing surface and delegates the actual painting to a pluggable DrawState. Touch
 * events go to the listener and the state, then the view redraws, and onDraw copies an off-screen
 * bitmap plus an optional cursor image to the screen. The off-screen bitmap and its canvas are
 * created in onSizeChanged, where the state paints onto them, so setCurrentState has to be called
 * before the view is first sized. The cursor appears only during moves while the state's getType
 * returns 2.
 */
package com.library.view.drawbroad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.library.R;
import com.library.view.drawbroad.state.DrawState;

public class BaseDrawView extends View {

    private Bitmap canvasBitmap;// 用来保存一个画布的位图
    private Canvas drawCanvas;// 用来绘制的抽象画布

    private Bitmap cursorBitmap;// 光标位图
    private Rect cursorBounds;// 光标位图的大小

    /**
     * Null means no cursor is drawn; it is rebuilt on every move event while the state type is 2.
     */
    private Rect cursorRect;// 光标矩形区域
    private int cursorRadius;// 光标的半径

    private DrawViewListener listener;
    private DrawState state;

    public interface DrawViewListener {
        public void onTouchDown();

        public void onTouchUp();

        public void onTouchMove();
    }

    public BaseDrawView(Context context) {
        this(context, null);
    }

    public BaseDrawView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public BaseDrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setClickable(true);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // onDraw scales this image from cursorBounds, its full size, into cursorRect, so its own
        // pixel size does not set the on-screen size.
        cursorBitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.ic_empty))
                .getBitmap();
        cursorBounds = new Rect(0, 0, cursorBitmap.getWidth(), cursorBitmap.getHeight());
        // With a radius of 20 the cursor fills a 40 by 40 pixel square centred on the touch point.
        cursorRadius = 20;
    }

    public Bitmap getBitmap() {
        return canvasBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(canvasBitmap, 0, 0, null);
        if (cursorRect != null)
            canvas.drawBitmap(cursorBitmap, cursorBounds, cursorRect, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new bitmap of the new size replaces the old one, and nothing is copied across, so the
        // state repaints its content onto the new canvas.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
        state.draw(drawCanvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null)
                    listener.onTouchDown();
                state.touchDown(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null)
                    listener.onTouchMove();
                state.touchMove(event.getX(), event.getY());
                // 类型为 2 时显示光标
                if (state.getType() == 2) {
                    float fx = event.getX();
                    float fy = event.getY();
                    int r = cursorRadius;
                    // Example: a touch at (100.4, 50.6) gives RectF (80.4, 30.6, 120.4, 70.6),
                    // which rounds to Rect (80, 31, 120, 71).
                    RectF rectF = new RectF(fx - r, fy - r, fx + r, fy + r);
                    cursorRect = new Rect();
                    rectF.round(cursorRect);
                } else {
                    cursorRect = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null)
                    listener.onTouchUp();
                state.touchUp();
                break;

            default:
                break;
        }
        // Every event, including unhandled actions, triggers a redraw and is consumed by returning
        // true, so later move and up events keep arriving.
        invalidate();
        return true;
    }

    public void setCurrentState(DrawState state) {
        this.state = state;
        // 类型不为 2 时不显示光标
        if (state.getType() != 2) {
            cursorRect = null;
            invalidate();
        }
    }

    public void setOnDrawViewListener(DrawViewListener l) {
        listener = l;
    }

    /**
     * Ignored until a state has been set.
     */
    public void setPaintColor(int color) {
        if (state != null)
            state.setColor(color);
    }

}
