/*
 * Holds the card size, spacing, background colour and item count that content widget layouts
 * share. It also declares the three hooks a concrete layout must supply: a RecyclerView layout
 * manager, an item decoration for a given container width, and the size of the scrollable content.
 */
package com.ixlera.sdk.content.widgets.layout;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlera.sdk.R;
import com.ixlera.sdk.core.Ixlera;

public abstract class ContentWidgetBaseLayout {

    public int cardViewHorizontalSpacing;
    public int cardViewBackgroundColor;
    public ViewGroup.LayoutParams cardViewSize;
    public int dataLength;

    /**
     * Read once per instance from the SDK application context, so Ixlera.Builder must already hold
     * an Application before any layout is created.
     */
    protected float density = Ixlera.getApplicationContext().getResources().getDisplayMetrics().density;
    protected float preferredWidth;

    /**
     * The default card is 160 by 260 dp converted to pixels. At density 2.0 that gives 320 by 520
     * px, with any fraction dropped by the int cast.
     */
    private final ViewGroup.LayoutParams defaultSize = new ViewGroup.LayoutParams((int) (160 * density), (int) (260 * density));

    /**
     * Resolved when the class first loads, which needs Ixlera.Builder to already hold an
     * Application.
     */
    private static final int defaultBackgroundColor =
            ContextCompat.getColor(Ixlera.getApplicationContext(), R.color.ixleraWhite);

    public ContentWidgetBaseLayout() {
        cardViewHorizontalSpacing = 0;
        cardViewBackgroundColor = defaultBackgroundColor;
        cardViewSize = defaultSize;
    }

    /**
     * Width and height are stored as given, with no density scaling, unlike the default size.
     */
    public void setCardViewSize(int width, int height) {
        this.cardViewSize = new ViewGroup.LayoutParams(width, height);
    }

    public void setPreferredWidth(float preferredWidth) {
        this.preferredWidth = preferredWidth;
    }

    public float getPreferredWidth() {
        return preferredWidth;
    }

    public abstract RecyclerView.LayoutManager createWidget();

    public abstract RecyclerView.ItemDecoration getItemDecorator(int containerWidth);

    public abstract ViewGroup.LayoutParams getScrollableSize();
}
