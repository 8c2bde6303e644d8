package com.library.view.edit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text with a clear icon at its right edge while it has focus and text. Tapping the icon
 * empties the text and tells the clear listener. Subclasses may reserve extra room to the right of
 * the icon (setExtraRightSpace) and draw the icon themselves (drawClearIcon).
 */
public class ClearEditText extends AppCompatEditText {

    public interface OnClearListener {
        void onClear(View view);
    }

    private Bitmap bitmap_clear;
    private int width_clear;
    private int interval;
    private int extraRightSpace;
    private int basePaddingRight;
    /** How far the icon has shrunk: 0 is fully shown, width_clear + interval is gone. */
    private int bias;
    private ValueAnimator animator;
    private OnClearListener onClearListener;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        width_clear = (int) (18 * density);
        interval = (int) (8 * density);
        basePaddingRight = getPaddingRight();
        bitmap_clear = loadBitmap(android.R.drawable.ic_menu_close_clear_cancel, context);
        bias = hiddenBias();
        setExtraRightSpace(0);
    }

    public OnClearListener getOnClearListener() {
        return onClearListener;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    protected Bitmap getBitmap_clear() {
        return bitmap_clear;
    }

    protected int getWidth_clear() {
        return width_clear;
    }

    protected int getInterval() {
        return interval;
    }

    /** Reserves space right of the clear icon and keeps the text clear of both. */
    protected void setExtraRightSpace(int extraRightSpace) {
        this.extraRightSpace = extraRightSpace;
        setPadding(getPaddingLeft(), getPaddingTop(), basePaddingRight + width_clear + 2 * interval + extraRightSpace, getPaddingBottom());
    }

    /** Draws a drawable resource into a square bitmap of the clear icon's size. */
    protected Bitmap loadBitmap(int res, Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        Bitmap bitmap = Bitmap.createBitmap(width_clear, width_clear, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            drawable.setBounds(0, 0, width_clear, width_clear);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    private int hiddenBias() {
        return width_clear + interval;
    }

    private boolean showsIcon() {
        return isFocused() && length() > 0;
    }

    private void updateIcon() {
        if (bitmap_clear == null) {
            return; // still inside the super constructor
        }
        int target = showsIcon() ? 0 : hiddenBias();
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(bias, target).setDuration(150);
        animator.addUpdateListener(a -> {
            bias = (Integer) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bias < hiddenBias()) {
            drawClearIcon(bias, canvas);
        }
    }

    /** Draws the icon shrunk by bias, centred in its slot left of the extra space. */
    protected void drawClearIcon(int bias, Canvas canvas) {
        float size = width_clear * (1f - (float) bias / hiddenBias());
        float right = getWidth() + getScrollX() - interval - extraRightSpace - (width_clear - size) / 2;
        float top = (getHeight() - size) / 2;
        canvas.drawBitmap(bitmap_clear, null, new RectF(right - size, top, right, top + size), null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float right = getWidth() - interval - extraRightSpace;
        if (event.getAction() == MotionEvent.ACTION_UP && showsIcon()
                && event.getX() > right - width_clear && event.getX() < right) {
            setText("");
            if (onClearListener != null) {
                onClearListener.onClear(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
