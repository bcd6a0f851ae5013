/*
 * Computes item offsets that give a RecyclerView equal gaps between items and a wider gap at its
 * outer edges, for grid, vertical linear and vertical staggered layouts. The first getItemOffsets
 * call converts the dp constants to pixels with the display metrics and derives spanCount and
 * columnGap from the layout manager, and every later call reuses those cached values. Each call
 * then works out the item's column and row from its adapter position and sets the four sides of
 * outRect. Any other layout manager or orientation ends in a RuntimeException.
 */
package com.talritor.formatconversion.ui.adapter;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class AverageGapItemDecoration extends RecyclerView.ItemDecoration {
    public final float horizontalSpacingDp = 12;//水平间隔(dp)
    public final float verticalSpacingDp = 3;//垂直间隔(dp)
    public final float edgeSpacingDp = 12;//边缘间隔(dp)

    public int horizontalSpacing = -1; //水平间隔
    public int verticalSpacing = -1; //垂直间隔
    public int edgeSpacing = -1;//边缘间隔
    /**
     * Worked example: with three columns and edge and horizontal spacing both 24px, this is (48 +
     * 48) / 3 = 32px per item, so every column ends up the same width.
     */
    public int columnGap = -1; //每个Item左右边距之和
    public int spanCount = -1; //列数


    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // With no layout manager or adapter there is nothing to measure, so no offsets are set.
        if (layoutManager == null || parent.getAdapter() == null) {
            return;
        }
        // Negative values mark the spacing as not yet converted, so this block runs once and the
        // span count read here is kept for the life of the decoration.
        if (horizontalSpacing < 0 || verticalSpacing < 0) {//只计算一次设定间隙
            DisplayMetrics dm = new DisplayMetrics();
            parent.getDisplay().getMetrics(dm);
            horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpacingDp, dm);
            verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpacingDp, dm);
            edgeSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeSpacingDp, dm);
            // GridLayoutManager is tested before LinearLayoutManager because it extends it;
            // swapping the order would send grids into the linear branch.
            if(layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                spanCount = gridLayoutManager.getSpanCount();
                columnGap = (edgeSpacing * 2 + horizontalSpacing * (spanCount - 1)) / spanCount;//两侧边缘间隔与所有列间水平间隔之和平分到每一列
            } else if(layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
                spanCount = staggeredGridLayoutManager.getSpanCount();
                columnGap = (horizontalSpacing * (spanCount - 1)) / spanCount;//边缘间隔通过RecyclerView的Padding实现
                if(staggeredGridLayoutManager.getOrientation() == RecyclerView.VERTICAL){
                    // Each staggered item already gets half the horizontal spacing on both sides,
                    // so the padding adds only the rest: edge 24 and spacing 24 give padding 12
                    // and an outer gap of 12 + 12 = 24. Negative results are clamped to zero.
                    final int paddingLeftRight = edgeSpacing - horizontalSpacing/2 < 0? 0 : edgeSpacing - horizontalSpacing/2;
                    parent.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
                }else{
                    final int paddingTopBottom = edgeSpacing - verticalSpacing/2 < 0? 0 : edgeSpacing - verticalSpacing/2;
                    parent.setPadding(paddingTopBottom, 0, paddingTopBottom, 0);
                }

            } else if (layoutManager instanceof LinearLayoutManager) {//线性布局
                spanCount = 1;
                columnGap = ((horizontalSpacing * (spanCount - 1)) + edgeSpacing * 2) / spanCount;
            }else { //其他。。。
                throw new RuntimeException("\u4e0d\u652f\u6301\u7684LayoutManager");
            }
        }
        int pos = parent.getChildAdapterPosition(view);
        int totalChildCount = parent.getAdapter().getItemCount();
        if(layoutManager instanceof GridLayoutManager) {
            outRect.top = verticalSpacing;
            outRect.bottom = 0;
            // 第一列的左边距必然为edgeSpacing，右边距取决于columnGap
            int remainder = (pos + 1) % spanCount;
            if (remainder == 1) {
                outRect.left = edgeSpacing;
                outRect.right = columnGap - edgeSpacing;
            } else if (remainder == 0){// 最后一列的右边距必然为edgeSpacing，左边距取决于columnGap
                outRect.left = columnGap - edgeSpacing;
                outRect.right = edgeSpacing;
            } else { // 中间列的左右边距可以通过columnGap和edgeSpacing计算
                // For three columns with edge 24, spacing 24 and columnGap 32, column 0 gets 24
                // and 8, column 1 gets 24 - 8 = 16 and 16, and column 2 gets 8 and 24. Each
                // neighbouring pair adds up to 24 and each item to 32. The column comes from the
                // adapter position alone.
                outRect.left = edgeSpacing + (pos % spanCount) * (horizontalSpacing - columnGap);
                outRect.right = columnGap - outRect.left;
            }

            // 前spanCount个Item的上边距为 edgeSpacing
            if ((pos + 1) - spanCount <= 0) {
                outRect.top = edgeSpacing;
            } else {
                // 最后 (totalChildCount % spanCount == 0) ？spanCount : totalChildCount % spanCount个Item 的下边距为 edgeSpacing
                int remain = totalChildCount % spanCount == 0 ? spanCount : totalChildCount % spanCount;
                if ((pos + 1) > totalChildCount - remain) {// 最后spanCount个Item
                    outRect.bottom = edgeSpacing;
                }
            }
        } else if(layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            if(staggeredGridLayoutManager.getOrientation() != RecyclerView.VERTICAL){
                // Horizontal staggered grids are rejected here with a RuntimeException.
                throw new RuntimeException("\u6682\u4e0d\u652f\u6301");
            }
            outRect.top = verticalSpacing;
            outRect.bottom = 0;
            //StaggeredGridLayout 左右边距各为水平间隔的一半
            final int h = horizontalSpacing/2;
            outRect.left = outRect.right = h;

            // 前spanCount个Item的上边距为 edgeSpacing
            if ((pos + 1) - spanCount <= 0) {
                outRect.top = edgeSpacing;
            } else {
                // 最后 (totalChildCount % spanCount == 0) ？spanCount : totalChildCount % spanCount个Item 的下边距为 edgeSpacing
                int remain = totalChildCount % spanCount == 0 ? spanCount : totalChildCount % spanCount;
                if ((pos + 1) > totalChildCount - remain) {// 最后spanCount个Item
                    outRect.bottom = edgeSpacing;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // With spanCount 1, the first-row test picks only position 0 and remain is always 1,
            // so only the last item gets the bottom edge.
            spanCount = 1;
            if (linearLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
                outRect.top = verticalSpacing;
                outRect.bottom = 0;
                //LinearLayout 左右边距
                outRect.left = outRect.right = edgeSpacing;

                // 前spanCount个Item的上边距为 edgeSpacing
                if ((pos + 1) - spanCount <= 0) {
                    outRect.top = edgeSpacing;
                } else {
                    int totalChild = parent.getAdapter().getItemCount();

                    // 最后 (totalChildCount % spanCount == 0) ？spanCount : totalChildCount % spanCount个Item 的下边距为 edgeSpacing
                    int remain = totalChild % spanCount == 0 ? spanCount : totalChild % spanCount;
                    if ((pos + 1) > totalChild - remain) {// 最后spanCount个Item
                        outRect.bottom = edgeSpacing;
                    }
                }
            }else{
                throw new RuntimeException("\u6682\u4e0d\u652f\u6301");
            }
        }else { //其他。。。
            throw new RuntimeException("\u4e0d\u652f\u6301\u7684LayoutManager");
        }
    }
}
