/*
 * Measures like a normal FrameLayout, then forces the measured height to equal the measured width,
 * so the layout is always a square sized by its width.
 */
package com.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children were already measured against the original height spec by super.onMeasure and
        // are not measured again for the square height.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());//强制让宽高一样，可情况而用
    }
}
