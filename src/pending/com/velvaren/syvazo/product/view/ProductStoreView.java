package com.velvaren.syvazo.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import com.velvaren.syvazo.common.view.StrikethroughTextView;
import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

import kotlin.jvm.internal.Intrinsics;
import syvazo.ProductIds;
import syvazo.ProductLayouts;
import syvazo.StoreAvailableEntity;
import syvazo.StoreEmptyEntity;
import syvazo.StoreErrorEntity;
import syvazo.StoreViewEntity;
import syvazo.TextViewBinder;
import syvazo.TextViewStyler;
import kotlin.Unit;
import syvazo.ViewExtensions;
import syvazo.ViewInvalidator;
import syvazo.ViewVisibility;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Store availability card. A ViewAnimator switches between child 0 (empty), 1 (store details) and
 * 2 (error).
 */
public final class ProductStoreView extends FrameLayout {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ProductStoreView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        ViewExtensions.inflaterOf(this).inflate(ProductLayouts.productStoreLayout, this);
    }

    /**
     * The animator is enabled for everything except the empty singleton. Only a
     * StoreAvailableEntity gets a click action, and every other entity shows the animator here.
     */
    private final void setClickAction(StoreViewEntity storeViewEntity) {
        ((ViewAnimator) findCachedView(ProductIds.view_searchstore_animator)).setEnabled(!Intrinsics.areEqual(storeViewEntity, StoreEmptyEntity.INSTANCE));
        if (storeViewEntity instanceof StoreAvailableEntity) {
            ViewAnimator viewAnimator = (ViewAnimator) findCachedView(ProductIds.view_searchstore_animator);
            Intrinsics.checkNotNullExpressionValue(viewAnimator, "view_searchstore_animator");
            ViewExtensions.setOnClickAction(viewAnimator, new StoreClickAction(storeViewEntity));
        } else {
            ViewAnimator viewAnimator2 = (ViewAnimator) findCachedView(ProductIds.view_searchstore_animator);
            Intrinsics.checkNotNullExpressionValue(viewAnimator2, "view_searchstore_animator");
            ViewExtensions.show(viewAnimator2);
        }
        ViewInvalidator.invalidate(Unit.INSTANCE);
    }

    /**
     * Error state: child 2, with the retry button wired to this entity's retry action.
     */
    public final void showError(StoreErrorEntity storeErrorEntity) {
        showStateIndex(2);
        VelvarenTextView velvarenTextView = (VelvarenTextView) findCachedView(ProductIds.view_store_error_button);
        Intrinsics.checkNotNullExpressionValue(velvarenTextView, "view_store_error_button");
        ViewExtensions.setOnClickAction(velvarenTextView, new ErrorRetryAction(storeErrorEntity));
    }

    /**
     * Store state: child 1. The price label is visible only when a price exists. Price and retail
     * price may be null.
     */
    public final void showStore(StoreAvailableEntity storeAvailableEntity) {
        boolean z;
        StoreAvailableEntity storeAvailableEntity2 = storeAvailableEntity;
        showStateIndex(1);
        VelvarenTextView velvarenTextView = (VelvarenTextView) findCachedView(ProductIds.view_store_name);
        Intrinsics.checkNotNullExpressionValue(velvarenTextView, "view_store_name");
        TextViewBinder.bindText(velvarenTextView, storeAvailableEntity2.getName());
        VelvarenTextView velvarenTextView2 = (VelvarenTextView) findCachedView(ProductIds.view_store_address);
        Intrinsics.checkNotNullExpressionValue(velvarenTextView2, "view_store_address");
        TextViewBinder.bindText(velvarenTextView2, storeAvailableEntity2.getAddress());
        RibbonView ribbonView = (RibbonView) findCachedView(ProductIds.view_store_ribbon);
        Intrinsics.checkNotNullExpressionValue(ribbonView, "view_store_ribbon");
        ViewExtensions.setVisible(ribbonView, storeAvailableEntity2.getRibbon());
        // The availability style is applied before its optional text is bound.
        TextViewStyler.applyStyle((VelvarenTextView) findCachedView(ProductIds.view_store_availability), storeAvailableEntity2.getAvailability().getStyle());
        VelvarenTextView velvarenTextView3 = (VelvarenTextView) findCachedView(ProductIds.view_store_availability);
        Intrinsics.checkNotNullExpressionValue(velvarenTextView3, "view_store_availability");
        TextViewBinder.bindOptionalText(velvarenTextView3, storeAvailableEntity2.getAvailability().getText());
        VelvarenTextView velvarenTextView4 = (VelvarenTextView) findCachedView(ProductIds.view_store_price_label);
        Intrinsics.checkNotNullExpressionValue(velvarenTextView4, "view_store_price_label");
        if (storeAvailableEntity2.getPrice() != null) {
            z = true;
        } else {
            z = false;
        }
        ViewExtensions.setVisible(velvarenTextView4, z);
        VelvarenTextView velvarenTextView5 = (VelvarenTextView) findCachedView(ProductIds.view_store_price);
        Intrinsics.checkNotNullExpressionValue(velvarenTextView5, "view_store_price");
        TextViewBinder.bindNullablePrice(velvarenTextView5, storeAvailableEntity2.getPrice());
        StrikethroughTextView strikethroughTextView = (StrikethroughTextView) findCachedView(ProductIds.view_store_price_retail);
        Intrinsics.checkNotNullExpressionValue(strikethroughTextView, "view_store_price_retail");
        TextViewBinder.bindNullablePrice(strikethroughTextView, storeAvailableEntity2.getRetailPrice());
    }

    /**
     * The click and enabled setup runs before the state is chosen, so showEntity works on the
     * animator as setClickAction left it.
     */
    public final void bindViewEntity(StoreViewEntity storeViewEntity) {
        Intrinsics.checkNotNullParameter(storeViewEntity, "viewEntity");
        setClickAction(storeViewEntity);
        showEntity(storeViewEntity);
    }

    /**
     * The index must match the animator's child order: 0 empty, 1 store, 2 error. It also makes
     * this whole view visible.
     */
    public final void showStateIndex(int i) {
        ViewAnimator viewAnimator = (ViewAnimator) findCachedView(ProductIds.view_searchstore_animator);
        Intrinsics.checkNotNullExpressionValue(viewAnimator, "view_searchstore_animator");
        ViewVisibility.showChild(viewAnimator, i);
        ViewExtensions.show(this);
    }

    /**
     * The empty case is compared by equality with the singleton before the type checks. Any
     * unmatched subtype makes the whole view gone.
     */
    public final void showEntity(StoreViewEntity storeViewEntity) {
        if (Intrinsics.areEqual(storeViewEntity, StoreEmptyEntity.INSTANCE)) {
            showStateIndex(0);
        } else if (storeViewEntity instanceof StoreAvailableEntity) {
            showStore((StoreAvailableEntity) storeViewEntity);
        } else if (storeViewEntity instanceof StoreErrorEntity) {
            showError((StoreErrorEntity) storeViewEntity);
        } else {
            ViewExtensions.gone(this);
        }
    }

    /**
     * Caches children by id. A missing id is searched again on every call.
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
