/*
 * Gives each item in a fixed-column RecyclerView grid offsets, so every column gets the same total
 * horizontal inset and the gaps between columns are even.
 */
package com.ixlera.sdk;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int verticalSpacing;
    private int spanCount;
    private boolean includeEdge;

    public GridItemDecoration(int spanCount, int spacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        // A view being removed may have no adapter position, so the layout position is tried; if
        // that is also negative, outRect is left untouched.
        if (position == RecyclerView.NO_POSITION) {
            position = recyclerView.getChildLayoutPosition(view);
        }
        if (position < 0) {
            return;
        }
        // Assumes every item spans one column; spanCount must be above zero, or this throws.
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: the columns get left/right 30/10, 20/20 and
            // 10/30, so each inner gap is 10+20=30 and the outer edges are 30. Without the edge
            // they get 0/20, 10/10 and 20/0.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }

}
