/*
 * Shows a store search result through a ViewAnimator with three children: 0 for empty, 1 for an
 * available store, 2 for an error. `bindViewEntity` first sets up the animator's enabled state and
 * click action. It then picks the child to display and fills it. Any entity type outside these
 * three hides the whole view. Children are looked up through `findCachedView` and kept in
 * `viewCache` after their first hit.
 */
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
 * Child index 0 holds the empty state, 1 the store details and 2 the error state, as `showEntity`
 * and `showStateIndex` rely on.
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
        // Only the available case gets a `StoreClickAction`. That action casts its entity back to
        // `StoreAvailableEntity`, so this check keeps the cast valid.
        if (storeViewEntity instanceof StoreAvailableEntity) {
            ViewAnimator viewAnimator = (ViewAnimator) findCachedView(ProductIds.view_searchstore_animator);
            Intrinsics.checkNotNullExpressionValue(viewAnimator, "view_searchstore_animator");
            ViewExtensions.setOnClickAction(viewAnimator, new StoreClickAction(storeViewEntity));
        } else {
            ViewAnimator viewAnimator = (ViewAnimator) findCachedView(ProductIds.view_searchstore_animator);
            Intrinsics.checkNotNullExpressionValue(viewAnimator, "view_searchstore_animator");
            ViewExtensions.show(viewAnimator);
        }
        ViewInvalidator.invalidate(Unit.INSTANCE);
    }

    /**
     * Switches to child 2 and wires the error button to a retry action built from this error
     * entity.
     */
    public final void showError(StoreErrorEntity storeErrorEntity) {
        showStateIndex(2);
        VelvarenTextView velvarenTextView = (VelvarenTextView) findCachedView(ProductIds.view_store_error_button);
        Intrinsics.checkNotNullExpressionValue(velvarenTextView, "view_store_error_button");
        ViewExtensions.setOnClickAction(velvarenTextView, new ErrorRetryAction(storeErrorEntity));
    }

    /**
     * Switches to child 1 and fills the name, address, ribbon, availability, price label, price
     * and retail price. The availability style is applied before its optional text is bound.
     */
    public final void showStore(StoreAvailableEntity storeAvailableEntity) {
        boolean hasPrice;
        showStateIndex(1);
        VelvarenTextView nameView = (VelvarenTextView) findCachedView(ProductIds.view_store_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "view_store_name");
        TextViewBinder.bindText(nameView, storeAvailableEntity.getName());
        VelvarenTextView addressView = (VelvarenTextView) findCachedView(ProductIds.view_store_address);
        Intrinsics.checkNotNullExpressionValue(addressView, "view_store_address");
        TextViewBinder.bindText(addressView, storeAvailableEntity.getAddress());
        RibbonView ribbonView = (RibbonView) findCachedView(ProductIds.view_store_ribbon);
        Intrinsics.checkNotNullExpressionValue(ribbonView, "view_store_ribbon");
        ViewExtensions.setVisible(ribbonView, storeAvailableEntity.getRibbon());
        TextViewStyler.applyStyle((VelvarenTextView) findCachedView(ProductIds.view_store_availability), storeAvailableEntity.getAvailability().getStyle());
        VelvarenTextView availabilityView = (VelvarenTextView) findCachedView(ProductIds.view_store_availability);
        Intrinsics.checkNotNullExpressionValue(availabilityView, "view_store_availability");
        TextViewBinder.bindOptionalText(availabilityView, storeAvailableEntity.getAvailability().getText());
        VelvarenTextView priceLabelView = (VelvarenTextView) findCachedView(ProductIds.view_store_price_label);
        Intrinsics.checkNotNullExpressionValue(priceLabelView, "view_store_price_label");
        // The price label is visible only when a price exists. For example, a null price hides the
        // label, while the price views are still passed the null price.
        if (storeAvailableEntity.getPrice() != null) {
            hasPrice = true;
        } else {
            hasPrice = false;
        }
        ViewExtensions.setVisible(priceLabelView, hasPrice);
        VelvarenTextView priceView = (VelvarenTextView) findCachedView(ProductIds.view_store_price);
        Intrinsics.checkNotNullExpressionValue(priceView, "view_store_price");
        TextViewBinder.bindNullablePrice(priceView, storeAvailableEntity.getPrice());
        StrikethroughTextView strikethroughTextView = (StrikethroughTextView) findCachedView(ProductIds.view_store_price_retail);
        Intrinsics.checkNotNullExpressionValue(strikethroughTextView, "view_store_price_retail");
        TextViewBinder.bindNullablePrice(strikethroughTextView, storeAvailableEntity.getRetailPrice());
    }

    /**
     * `setClickAction` runs before `showEntity`, so the animator's enabled state and listener are
     * in place by the time the chosen child is displayed.
     */
    public final void bindViewEntity(StoreViewEntity storeViewEntity) {
        Intrinsics.checkNotNullParameter(storeViewEntity, "viewEntity");
        setClickAction(storeViewEntity);
        showEntity(storeViewEntity);
    }

    /**
     * Makes the whole view visible as well as selecting the child. This undoes a `gone` state left
     * by an earlier bind with an unrecognised entity.
     */
    public final void showStateIndex(int index) {
        ViewAnimator viewAnimator = (ViewAnimator) findCachedView(ProductIds.view_searchstore_animator);
        Intrinsics.checkNotNullExpressionValue(viewAnimator, "view_searchstore_animator");
        ViewVisibility.showChild(viewAnimator, index);
        ViewExtensions.show(this);
    }

    /**
     * The empty singleton is matched by equality before the type checks. Available maps to child 1
     * and error to child 2, and anything else makes the whole view gone.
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
     * Returns the cached child for the id, or finds it and caches a non-null result. It returns
     * null when the id is absent.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                return findViewById;
            }
        }
        return view;
    }
}
