/*
 * Draws dividers between RecyclerView items and reserves room for them, using either the theme's
 * listDivider drawable or, after setColorAndInsets, a solid rectangle painted in a chosen color.
 * getItemOffsets adds space after each item whose adapter position lies between skipStart and the
 * last index minus skipEnd: at the bottom for vertical lists and on the right for horizontal ones.
 * onDraw applies the same position test through drawVertical or drawHorizontal and paints into
 * that space. Calling setColorAndInsets clears the drawable, so paint mode then drives both the
 * offsets and the drawing.
 */
package com.library.view.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single theme attribute read in the constructor; index 0 of the resulting TypedArray refers
     * to it.
     */
    private static final int[] ATTRS = {
            android.R.attr.listDivider
    };


    private Context context;

    private RecyclerView recyclerView;
    /**
     * Scratch rectangle reused for every child on every draw pass, so no Rect is allocated per
     * frame.
     */
    private Rect bounds = new Rect();


    private Drawable divider;
    private Paint paint;
    /**
     * Pixel values converted from dp in setColorAndInsets and used only in paint mode; offsetStart
     * and offsetEnd shorten the painted bar at its two ends.
     */
    private int dividerSize, offsetStart, offsetEnd;
    private int orientation;
    /**
     * Number of leading and trailing positions that get no divider; the default skipEnd of 1
     * leaves the last item bare. With 10 items, skipStart 0 and skipEnd 1, positions 0 to 8 get
     * dividers.
     */
    private int skipStart = 0, skipEnd = 1;


    public DividerDecoration(Context context) {
        // Vertical list, no leading items skipped, last item skipped.
        this(context, RecyclerView.VERTICAL, 0, 1);
    }

    public DividerDecoration(Context context, int orientation, int skipStart, int skipEnd) {
        this.context = context;

        this.skipStart = skipStart;
        this.skipEnd = skipEnd;

        // Invalid orientations throw here, before the theme is read.
        setOrientation(orientation);
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // Null when the theme defines no listDivider; with no paint set either, offsets are zero
        // and nothing is drawn until setColorAndInsets is called.
        divider = a.getDrawable(0);

        a.recycle();
    }

    /**
     * Horizontal lists: draws a vertical bar at the right edge of each qualifying child, spanning
     * the parent's height minus padding when padding clips.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int top;
        final int bottom;
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        // Index of the last adapter item; a child at position N is drawn only when skipStart <= N
        // <= end - skipEnd, which matches the test in getItemOffsets.
        final int end = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position >= skipStart) {
                if (position <= end - skipEnd) {
                    if (divider != null) {
                        parent.getDecoratedBoundsWithMargins(child, bounds);
                        // The drawable sits flush against the right of the decorated bounds, which
                        // include the space added in getItemOffsets, and follows translationX so
                        // it moves with animating items.
                        final int right = bounds.right + Math.round(child.getTranslationX());
                        final int left = right - divider.getIntrinsicWidth();
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                    if (paint != null) {
                        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                        // Paint mode starts the bar just past the child's right margin and makes
                        // it dividerSize wide, with offsetStart and offsetEnd trimming the top and
                        // bottom.
                        final int left = child.getRight() + params.rightMargin;
                        final int right = left + dividerSize;
                        c.drawRect(left, top + offsetStart, right, bottom - offsetEnd, paint);
                    }
                }
            }
        }
        c.restore();
    }

    /**
     * Vertical lists: same steps as drawHorizontal with the axes swapped, drawing a horizontal bar
     * under each qualifying child.
     */
    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int left;
        final int right;
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        final int end = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position >= skipStart) {
                if (position <= end - skipEnd) {
                    if (divider != null) {
                        parent.getDecoratedBoundsWithMargins(child, bounds);
                        // The bottom of the decorated bounds plus translationY, so the drawable
                        // stays attached to an item while it animates.
                        final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                        final int top = bottom - divider.getIntrinsicHeight();
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                    if (paint != null) {
                        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                        final int top = child.getBottom() + params.bottomMargin;
                        final int bottom = top + dividerSize;
                        // For example, a width of 1080 px with offsetStart 48 and offsetEnd 0
                        // gives a bar from x 48 to x 1080 when padding is not clipped.
                        c.drawRect(left + offsetStart, top, right - offsetEnd, bottom, paint);
                    }
                }
            }
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        // No divider source is configured, so no space is reserved.
        if (divider == null && paint == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Holds the last adapter index, not the count: with 5 items it is 4, and with skipEnd 1
        // only positions up to 3 get space.
        int itemCount = state.getItemCount() - 1;
        int itemPosition = parent.getChildAdapterPosition(view);

        if (this.recyclerView == null) {
            this.recyclerView = parent;
        }
        // True when the position lies inside the range that receives a divider, the same range the
        // draw methods use.
        boolean shouldSkip = itemPosition >= skipStart && itemPosition <= itemCount - skipEnd;

        if (orientation == RecyclerView.VERTICAL) {
            if (shouldSkip) {
                // The drawable's intrinsic height takes priority over dividerSize whenever a
                // drawable is present.
                outRect.set(
                        0,
                        0,
                        0,
                        divider != null ? divider.getIntrinsicHeight() : dividerSize);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            if (shouldSkip) {
                outRect.set(
                        0,
                        0,
                        divider != null ? divider.getIntrinsicWidth() : dividerSize,
                        0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager or any divider source there is nothing to lay dividers against.
        if (parent.getLayoutManager() == null || (divider == null && paint == null)) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }
    }

    /**
     * Returns this so it can be chained with the color setters.
     */
    public DividerDecoration setOrientation(int orientation) {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        return this;
    }

    //颜色和大小
    public DividerDecoration setColorAndSize(@ColorRes int dividerRes, float sizeDp) {
        setColorAndInsets(dividerRes, sizeDp, 0f, 0f);
        return this;
    }

    //颜色、大小和两端缩进
    public DividerDecoration setColorAndInsets(@ColorRes int dividerRes, float sizeDp, float startPaddingDp, float endPaddingDp) {
        // Each call builds a new Paint, with the color resolved through the stored context.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, dividerRes));

        // dp values become whole pixels for the current screen density, so offsets and drawing
        // work in pixels.
        dividerSize = SizeUtils.dp2px(sizeDp);
        offsetStart = SizeUtils.dp2px(startPaddingDp);
        offsetEnd = SizeUtils.dp2px(endPaddingDp);
        // Dropping the drawable switches getItemOffsets and both draw methods to paint mode.
        divider = null;
        return this;
    }
}
