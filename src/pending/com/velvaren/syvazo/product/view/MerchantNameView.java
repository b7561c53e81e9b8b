/*
 * Wraps a clickable merchant-name text view inside a FrameLayout. It binds the merchant entity
 * straight into that text view. The frame reports the inner text's baseline so parent layouts can
 * baseline-align it.
 */
package com.velvaren.syvazo.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velvaren.syvazo.ui.components.ClickableTextView;

import kotlin.jvm.internal.Intrinsics;
import syvazo.MerchantNameEntity;
import syvazo.ProductIds;
import syvazo.ProductLayouts;
import syvazo.ViewExtensions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MerchantNameView extends FrameLayout {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public MerchantNameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        ViewExtensions.inflaterOf(this).inflate(ProductLayouts.merchantNameLayout, this);
    }

    /**
     * A FrameLayout reports no baseline of its own by default. Forwarding the inner text view's
     * value lets a baseline-aligning parent line this frame up with neighbouring text.
     */
    @Override
    public int getBaseline() {
        return ((ClickableTextView) findCachedView(ProductIds.view_merchant_name)).getBaseline();
    }

    /**
     * Hands the whole entity to the inner text view, which applies both its text and its click
     * behaviour.
     */
    public final void bindViewEntity(MerchantNameEntity merchantNameEntity) {
        Intrinsics.checkNotNullParameter(merchantNameEntity, "viewEntity");
        ((ClickableTextView) findCachedView(ProductIds.view_merchant_name)).bind(merchantNameEntity);
    }

    /**
     * Same lookup-then-cache rule as the other views. Hits are stored by id, and a miss returns
     * null without being cached.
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
