/*
 * Adds a password visibility toggle to ClearEditText. An eye icon is drawn at the right edge, the
 * clear icon is redrawn just to its left, and a tap released over the eye switches between masked
 * and plain text. The toggle reuses the clear icon's width and the inherited spacing, and passes
 * their sum to setExtraRightSpace. passwordVisible decides both which icon onDraw paints and which
 * transformation method is installed.
 */
package com.library.view.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.library.R;

public class PasswordEditText extends ClearEditText {

    private Bitmap visibleIcon, invisibleIcon; // 密码显示图标

    private int iconWidth; // 图标宽度
    private int iconMargin; // 图标在编辑框的边距

    private final int invisibleIconRes = R.mipmap.ic_pas_invisible;
    private final int visibleIconRes = R.mipmap.ic_pas_visible;
    private boolean passwordVisible = false; // 密码是否可见

    public PasswordEditText(Context context) {
        super(context);
        initView(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // 设置输入类型为密码
        setSingleLine();
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        // 设置图标距右侧边距和右侧图标宽度
        iconWidth = getWidth_clear();
        iconMargin = getInterval();
        setExtraRightSpace(iconWidth + iconMargin);
        // 加载可见/不可见图标
        invisibleIcon = loadBitmap(invisibleIconRes, context);
        visibleIcon = loadBitmap(visibleIconRes, context);
    }

    @Override
    protected void drawClearIcon(int bias, Canvas canvas) {
        // 根据偏移量计算清除图标的缩放比例
        float biasRatio = 1.0f - (float)bias / (getWidth_clear() + iconMargin);
        // rightBase lies one margin left of the eye icon, which in turn sits one margin from the
        // view edge; adding getScrollX keeps both icons in place while the text scrolls.
        float rightBase = getWidth() + getScrollX() - iconMargin - iconWidth - iconMargin;
        float rightRectRight = rightBase - getWidth_clear() * (1 - biasRatio) / 2;
        float rightRectLeft = rightBase - getWidth_clear() * ((1 - biasRatio) / 2 + biasRatio);
        int rightRectTop = (int) ((getHeight() - getWidth_clear() * biasRatio) / 2);
        float rightRectBottom = rightRectTop + getWidth_clear() * biasRatio;
        Rect clearRect = new Rect((int) rightRectLeft, rightRectTop, (int) rightRectRight, (int) rightRectBottom);
        canvas.drawBitmap(getBitmap_clear(), null, clearRect, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制密码显示/隐藏图标
        int iconRight = getWidth() + getScrollX() - iconMargin;
        int iconLeft = iconRight - iconWidth;
        // The icon is drawn as a square, iconWidth on each side, centred vertically.
        int iconTop = (getHeight() - iconWidth) / 2;
        int iconBottom = iconTop + iconWidth;
        Rect iconRect = new Rect(iconLeft, iconTop, iconRight, iconBottom);
        if (passwordVisible) {
            canvas.drawBitmap(visibleIcon, null, iconRect, null);
        } else {
            canvas.drawBitmap(invisibleIcon, null, iconRect, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 检测是否点击了密码切换图标
        boolean invisibility = event.getAction() == MotionEvent.ACTION_UP &&
                (getWidth() - iconWidth - iconMargin < event.getX()) &&
                (event.getX() < getWidth() - iconMargin);
        if (invisibility) {
            // 切换密码可见性
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
        // The event is always passed on, so the superclass still handles every touch, including
        // toggle taps.
        return super.onTouchEvent(event);
    }
}
