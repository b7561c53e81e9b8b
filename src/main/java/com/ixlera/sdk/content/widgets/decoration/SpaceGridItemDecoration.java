/*
 * Sets grid item offsets so spacing divides evenly across spanCount columns and verticalSpacing
 * separates rows. The column is position modulo spanCount, and reversed also pads the outer edges,
 * the first row's top and every bottom.
 */
package com.ixlera.sdk.content.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {

    private boolean reversed;

    private int spanCount;
    private int spacing;
    private int verticalSpacing;

    public SpaceGridItemDecoration(int spanCount, int spacing, int verticalSpacing, boolean reversed) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.reversed = reversed;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the layout position while the adapter position is unknown; negative positions get
        // no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        if (position < 0) {
            return;
        }
        int column = position % spanCount; // item column

        if (reversed) {
            // With spanCount 3 and spacing 30, left/right are 30/10, 20/20 and 10/30, so the outer
            // edges and every inner gap come to 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            // The same numbers give 0/20, 10/10 and 20/0, so the outer edges get nothing and each
            // inner gap still sums to 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = verticalSpacing; // item top
            }
        }
    }
}
