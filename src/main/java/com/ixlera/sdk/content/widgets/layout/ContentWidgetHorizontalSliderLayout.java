/*
 * Lays out cards in one horizontal row. createWidget clamps negative sizes and spacing to zero and
 * returns a horizontal LinearLayoutManager. The decorator converts the dp spacing to pixels, and
 * the scrollable width is one card width per item.
 */
package com.ixlera.sdk.content.widgets.layout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlera.sdk.content.widgets.decoration.SpaceHorizontalSliderItemDecoration;
import com.ixlera.sdk.core.Ixlera;

public class ContentWidgetHorizontalSliderLayout extends ContentWidgetBaseLayout {

    @Override
    public RecyclerView.LayoutManager createWidget() {
        clampDimensions();
        return new LinearLayoutManager(Ixlera.getApplicationContext(), RecyclerView.HORIZONTAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecorator(int containerWidth) {
        cardViewHorizontalSpacing = Math.max(0, cardViewHorizontalSpacing);
        // Spacing is in dp, so 8 at density 2.5 gives 20 px, truncated toward zero.
        int spacing = (int) (cardViewHorizontalSpacing * density);
        return new SpaceHorizontalSliderItemDecoration(spacing);
    }

    @Override
    public ViewGroup.LayoutParams getScrollableSize() {
        // Spacing is not counted here: 4 items of 320 px give a width of 1280 px. While dataLength
        // is still 0 the width is 0.
        return new ViewGroup.LayoutParams(cardViewSize.width * dataLength, cardViewSize.height);
    }

    private void clampDimensions() {
        cardViewSize.height = Math.max(0, cardViewSize.height);
        cardViewSize.width = Math.max(0, cardViewSize.width);
        cardViewHorizontalSpacing = Math.max(0, cardViewHorizontalSpacing);
    }
}
