// Stand-in for jsc.kit.wheel.base.WheelView (the wheel-view library is not served): a vertical wheel
// of items, the selected one in the middle. It is dragged and flung by touch and always comes to rest
// on an item; when a touch brings it to rest on another item, the OnSelectedListener hears of it.
// Selecting from code does not call the listener.
package jsc.kit.wheel.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

public class WheelView extends View {
    /** Listener of a selection made by touch. */
    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }

    private static final int VISIBLE_ITEMS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IWheel[] items = new IWheel[0];
    private int selectedIndex;
    /** How far the wheel is turned, in pixels: selectedIndex * itemHeight() at rest. */
    private float offset;
    private int textColor = Color.BLACK;
    private OnSelectedListener listener;
    private ValueAnimator settling;
    private VelocityTracker velocityTracker;
    private float lastY;
    private int indexAtTouch;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setItems(IWheel[] items) {
        this.items = items != null ? items : new IWheel[0];
        stopSettling();
        offset = selectedIndex * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        setSelectedIndex(index, false);
    }

    /** Selects index; smooth: the wheel turns there instead of jumping. */
    public void setSelectedIndex(int index, boolean smooth) {
        selectedIndex = index;
        if (smooth) {
            settleAt(index, false);
        } else {
            stopSettling();
            offset = index * itemHeight();
            invalidate();
        }
    }

    /** Text size in pixels. */
    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        offset = selectedIndex * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    protected int itemHeight() {
        return Math.round(textPaint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (IWheel item : items) widest = Math.max(widest, textPaint.measureText(text(item)));
        int width = (int) widest + itemHeight() + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private static String text(IWheel item) {
        String text = item != null ? item.getShowText() : null;
        return text != null ? text : "";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float textMiddle = (textPaint.descent() + textPaint.ascent()) / 2;
        int first = Math.max(0, (int) Math.floor((offset - centerY) / itemHeight));
        int last = Math.min(items.length - 1, (int) Math.ceil((offset + centerY) / itemHeight));
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offset;
            // items fade towards the edges
            float distance = Math.min(1f, Math.abs(y - centerY) / centerY);
            textPaint.setColor(textColor);
            textPaint.setAlpha((int) (Color.alpha(textColor) * (1f - 0.7f * distance)));
            canvas.drawText(text(items[i]), centerX, y - textMiddle, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                indexAtTouch = selectedIndex;
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(offset + lastY - event.getY(), maxOffset()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // a fling carries the wheel on for about a fifth of a second
                float target = offset - velocityTracker.getYVelocity() * 0.2f;
                velocityTracker.recycle();
                velocityTracker = null;
                int index = Math.round(Math.max(0, Math.min(target, maxOffset())) / itemHeight());
                selectedIndex = index;
                settleAt(index, true);
                break;
        }
        return true;
    }

    private float maxOffset() {
        return Math.max(0, items.length - 1) * itemHeight();
    }

    private void stopSettling() {
        if (settling != null) settling.cancel();
        settling = null;
    }

    private void settleAt(final int index, final boolean byTouch) {
        stopSettling();
        final ValueAnimator animator = ValueAnimator.ofFloat(offset, index * itemHeight());
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (settling == animator) settling = null;
                if (!cancelled && byTouch && index != indexAtTouch && listener != null) listener.onSelected(getContext(), index);
            }
        });
        settling = animator;
        animator.start();
    }
}
