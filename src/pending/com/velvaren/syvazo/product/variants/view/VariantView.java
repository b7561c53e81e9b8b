/*
 * Inflates variantLayout into this FrameLayout when constructed, then fills the variants container
 * from a list of VariantEntity. Each entry is bound to a new VariantItemView with the caller's
 * callback, and then the whole view is shown. Child lookups go through findCachedView, which keeps
 * found views in viewCache, so the container is searched with findViewById only until it has been
 * found once.
 */
package com.velvaren.syvazo.product.variants.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import syvazo.ProductIds;
import syvazo.ProductLayouts;
import kotlin.Unit;
import syvazo.VariantEntity;
import syvazo.VariantItemView;
import syvazo.VariantSheetContent;
import syvazo.ViewExtensions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists product variants as one VariantItemView per entry inside the variants container.
 */
public final class VariantView extends FrameLayout {
    /**
     * Maps a view id to the child found for it. It is filled lazily by findCachedView and never
     * cleared.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public VariantView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // Inflating with this as root attaches the layout's children here. showVariants depends on
        // that, because the variants container exists only after this call.
        ViewExtensions.inflaterOf(this).inflate(ProductLayouts.variantLayout, this);
    }

    /**
     * Each call rebuilds the list from scratch. Every item shares the same openBottomSheet
     * callback.
     */
    public final void showVariants(List<VariantEntity> list, Function1<? super VariantSheetContent, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "variantsList");
        Intrinsics.checkNotNullParameter(function1, "openBottomSheet");
        ((LinearLayoutCompat) findCachedView(ProductIds.view_variants_container)).removeAllViews();
        for (VariantEntity bind : list) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            VariantItemView variantItemView = new VariantItemView(context);
            variantItemView.bind(bind, function1);
            ((LinearLayoutCompat) findCachedView(ProductIds.view_variants_container)).addView(variantItemView);
        }
        // Shown even when the list is empty, leaving a visible but empty container.
        ViewExtensions.show(this);
    }

    /**
     * Returns the cached view when there is one. Otherwise it searches the hierarchy and stores
     * only a non-null result, so an id that is not found returns null and is searched again on
     * every call.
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
        // Reached with the cached view, or with null when both the cache and the search miss.
        return view;
    }
}
