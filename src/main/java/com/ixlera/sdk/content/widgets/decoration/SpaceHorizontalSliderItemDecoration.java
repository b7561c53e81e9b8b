package com.ixlera.sdk.content.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>The SpaceHorizontalSliderItemDecoration class is a class used to set the margin between items,
 * applied to the right of every item except the last one.
 * </p>
 */
public class SpaceHorizontalSliderItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpaceHorizontalSliderItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter must be set. The last item gets no right offset, so the row ends flush with
        // the parent.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = spacing;
        }
    }

}
