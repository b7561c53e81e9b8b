/*
 * Inflates a delivery-promise layout into this LinearLayout. `bindViewEntity` then fills a dot
 * icon and a message text from the entity. Child views come through `findCachedView`, which
 * memoizes each one after its first successful lookup.
 */
package com.velvaren.syvazo.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;

import syvazo.DeliveryPromiseEntity;
import syvazo.ImageViewBinder;
import kotlin.jvm.internal.Intrinsics;
import syvazo.ProductIds;
import syvazo.ProductLayouts;
import syvazo.TextViewBinder;
import syvazo.ViewExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeliveryPromiseView extends LinearLayout {
    /**
     * Caches the children found by id. Ids that aren't found are not stored and are searched again
     * on each call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public DeliveryPromiseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // The layout's children are attached directly under this LinearLayout, so their ids
        // resolve through this view's `findViewById`.
        ViewExtensions.inflaterOf(this).inflate(ProductLayouts.deliveryPromiseLayout, this);
    }

    /**
     * Binds the icon before the text. The two bindings are independent, so their order doesn't
     * matter.
     */
    public final void bindViewEntity(DeliveryPromiseEntity deliveryPromiseEntity) {
        Intrinsics.checkNotNullParameter(deliveryPromiseEntity, "viewEntity");
        ImageView imageView = (ImageView) findCachedView(ProductIds.view_delivery_dot);
        Intrinsics.checkNotNullExpressionValue(imageView, "view_delivery_dot");
        ImageViewBinder.bindImage(imageView, deliveryPromiseEntity.getDotIcon());
        VelvarenTextView velvarenTextView = (VelvarenTextView) findCachedView(ProductIds.view_delivery_message);
        Intrinsics.checkNotNullExpressionValue(velvarenTextView, "view_delivery_message");
        TextViewBinder.bindText(velvarenTextView, deliveryPromiseEntity.getMessage());
    }

    /**
     * Returns the cached view when present. Otherwise it looks the id up and caches a non-null
     * hit, and returns null when the id is absent.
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
