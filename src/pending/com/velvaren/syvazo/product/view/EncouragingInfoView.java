/*
 * Inflates encouragingInfoLayout into this ConstraintLayout, then binds an optional
 * EncouragingInfo. Its text goes into view_text, its icon into view_icon when there is one, and an
 * InfoClickAction on the whole view runs the info's action. Children are found through
 * findCachedView, which keeps found views in viewCache.
 */
package com.velvaren.syvazo.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;

import syvazo.EncouragingInfo;
import syvazo.ImageViewBinder;
import syvazo.InfoIcon;
import kotlin.jvm.internal.Intrinsics;
import syvazo.ProductIds;
import syvazo.ProductLayouts;
import syvazo.TextViewBinder;
import syvazo.ViewExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EncouragingInfoView extends ConstraintLayout {
    /**
     * Maps a view id to the child found for it. It is filled lazily by findCachedView and never
     * cleared.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public EncouragingInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // This must run before bindInfo, since view_text and view_icon exist only once the layout
        // has been inflated here.
        ViewExtensions.inflaterOf(this).inflate(ProductLayouts.encouragingInfoLayout, this);
    }

    /**
     * A null info changes nothing, so earlier text, icon and click action stay. The text goes
     * through bindOptionalText.
     */
    public final void bindInfo(EncouragingInfo encouragingInfo) {
        if (encouragingInfo != null) {
            VelvarenTextView velvarenTextView = (VelvarenTextView) findCachedView(ProductIds.view_text);
            // Throws if view_text is missing from the layout, because findCachedView returns null
            // on a miss.
            Intrinsics.checkNotNullExpressionValue(velvarenTextView, "view_text");
            TextViewBinder.bindOptionalText(velvarenTextView, encouragingInfo.getText());
            InfoIcon icon = encouragingInfo.getIcon();
            // Without an icon the image view is left as it is, keeping any icon from a previous
            // bind.
            if (icon != null) {
                ImageView imageView = (ImageView) findCachedView(ProductIds.view_icon);
                Intrinsics.checkNotNullExpressionValue(imageView, "view_icon");
                ImageViewBinder.bindIcon$default(imageView, icon, null, false, false, null, null, null, null, 250, null);
            }
            // The whole view becomes the tap target and runs the info's action.
            ViewExtensions.setOnClickAction(this, new InfoClickAction(encouragingInfo));
        }
    }

    /**
     * A cache hit is returned directly. On a miss the hierarchy is searched and only a found view
     * is stored, so null results are looked up again on the next call.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
                return findViewById;
            }
        }
        return view;
    }
}
