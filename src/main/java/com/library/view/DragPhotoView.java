package com.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A photo that can be dragged away: it follows the finger and shrinks as it is pulled down.
 * Released far enough down, it tells the exit listener; otherwise it springs back. A tap stays a
 * click.
 */
public class DragPhotoView extends AppCompatImageView {

    public interface OnExitListener {
        void onExit(DragPhotoView view, float translateX, float translateY, float scaleX, float scaleY);
    }

    private static final float MIN_SCALE = 0.5f;
    private final int touchSlop;
    private OnExitListener exitListener;
    private float downX, downY;
    private boolean dragging;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates: the view itself moves under the finger.
        float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                // Taken even when not clickable, so the drag that follows reaches this view.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && dy > touchSlop) {
                    dragging = true;
                    cancelLongPress();
                    setPressed(false);
                }
                if (dragging) {
                    float scale = Math.max(MIN_SCALE, 1 - Math.max(0, dy) / Math.max(1, getHeight()));
                    setTranslationX(dx);
                    setTranslationY(dy);
                    setScaleX(scale);
                    setScaleY(scale);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 6f && exitListener != null) {
                        exitListener.onExit(this, getTranslationX(), getTranslationY(), getScaleX(), getScaleY());
                    } else {
                        animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(200).start();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
