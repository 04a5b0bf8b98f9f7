/*
 * Spaces the items of a RecyclerView grid by splitting each column's share of the horizontal gap
 * between its left and right offsets, and giving every row after the first a top gap.
 */
package com.cg.ztdh.app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类作用描述：gridlayout 间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int horizontalSpacing;
    private int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount; // item column
        // Integer maths on the column keeps adjacent gaps equal. With spanCount 3 and spacing 30,
        // column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column 2 gets 20 and 0,
        // so each gap between neighbours adds up to 30.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Positions below spanCount make up the first row and get no top offset. Columns come from
        // position alone, so this assumes each item spans one column.
        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = verticalSpacing; // item top
        }
    }
}
