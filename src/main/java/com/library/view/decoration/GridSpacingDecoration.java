/*
 * Computes item offsets that space grid items evenly, for GridLayoutManager (column and row group
 * come from the SpanSizeLookup) and StaggeredGridLayoutManager (span index and full-span flag come
 * from the item's layout params). The first headCount positions and the last tailCount positions
 * get no offsets. Horizontal spacing is split per column so all columns keep equal width; vertical
 * spacing goes above or below an item depending on includeEdge and on whether the item is in the
 * first line. spanCount is recomputed on every call, while firstRow persists across calls.
 */
package com.library.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * The default tailCount of 1 excludes the last adapter item.
     */
    private int headCount, tailCount = 1;
    private int spacing, spanCount;//每一列之间的间距, 列数
    private boolean includeEdge;

    /**
     * Head-relative position of the first full-span item found within the first spanCount
     * positions of a staggered grid; -1 until one is seen, and never reset.
     */
    private int firstRow = -1;

    public GridSpacingDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;

    }

    public GridSpacingDecoration setHeadTail(int head, int tail) {
        this.headCount = head;
        this.tailCount = tail;
        return this;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);

        RecyclerView.LayoutManager manager = parent.getLayoutManager();

        int column = 0;//在第几列
        int groupIndex = -1;//第几组

        boolean isFitWidth = false;
        // Positions outside the head and tail range keep the outRect as passed in.
        if (position >= headCount && position <= count - tailCount - 1) {
            if (manager instanceof GridLayoutManager) {
                //处理分组
                GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) manager).getSpanSizeLookup();
                //总的span数
                int spaceCount = ((GridLayoutManager) manager).getSpanCount();
                int spanSize = lookup.getSpanSize(position);
                // Counts how many items of this width fit in a row: 6 spans with spanSize 2 give 3
                // columns, and spanIndex 4 then gives column 2.
                spanCount = spaceCount / spanSize;

                int spanIndex = lookup.getSpanIndex(position, spaceCount);
                column = spanIndex / spanSize;


                //当前在第几组
                groupIndex = lookup.getSpanGroupIndex(position, spaceCount) - headCount;//去掉头部布局
            }
            else if (manager instanceof StaggeredGridLayoutManager) {//瀑布流

                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                column = layoutParams.getSpanIndex();//在第几列
                isFitWidth = layoutParams.isFullSpan();//瀑布流是否需要适应宽度

                spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();//span 的数量列数
            }
            boolean isFirstLine = false;

            int maxPosition = position - headCount;
            if (includeEdge) {
                if (isFitWidth) {//fitSpan
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    // Outer edges get full spacing as well. With spacing 30 and 3 columns, column
                    // 0 gets left 30 and right 10, column 1 gets 20 and 20, column 2 gets 10 and
                    // 30; every column gives up 40 px and every gap adds up to 30.
                    outRect.left = spacing - column * spacing / spanCount;
                    outRect.right = (column + 1) * spacing / spanCount;
                }
            } else {
                if (isFitWidth) {//fitSpan
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    // No outer edge. With spacing 30 and 3 columns, column 0 gets 0 and 20, column
                    // 1 gets 10 and 10, column 2 gets 20 and 0; every column gives up 20 px and
                    // the gaps add up to 30.
                    outRect.left = column * spacing / spanCount;
                    outRect.right = spacing - (column + 1) * spacing / spanCount;
                }
            }

            //处理innerEdge
            if (groupIndex > -1) {
                // GridLayoutManager case: group 0 is the first line, and with includeEdge the
                // position must also fall within the first spanCount items.
                isFirstLine = groupIndex < 1 && (!includeEdge || maxPosition < spanCount);
            } else {
                // Staggered case: a full-span item among the first spanCount positions is
                // recorded, so that later positions are not counted as the first line.
                if (firstRow == -1 && maxPosition < spanCount && isFitWidth) {//fitSpan
                    firstRow = maxPosition;
                }

                if (includeEdge) {
                    isFirstLine = maxPosition < spanCount && (firstRow == -1 || maxPosition < firstRow);
                } else {
                    isFirstLine = maxPosition < spanCount && (!isFitWidth || maxPosition == 0) && (firstRow == -1 || maxPosition == 0);
                }
            }
            // With includeEdge the first line gets spacing on top and every line gets it below;
            // without it, every line except the first gets spacing on top only.
            if (includeEdge) {
                if (isFirstLine) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                if (!isFirstLine) {
                    outRect.top = spacing;
                }
            }

        }
    }
}
