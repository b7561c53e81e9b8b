package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchasecommon.view.PurchaseButtonWithOrderAndDeliveryPriceView;
import com.velvaren.syvazo.storepurchase.R;

/**
 * Binds the loaded summary screen: a recycler of items and a purchase button under a
 * ConstraintLayout root.
 */
public final class MeaStorePurchaseLayoutSummaryLoadedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemsRecyclerView;

    @NonNull
    public final PurchaseButtonWithOrderAndDeliveryPriceView purchaseButton;

    /**
     * The button comes before the recycler in the parameter list, the reverse of the field order.
     */
    public MeaStorePurchaseLayoutSummaryLoadedBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull PurchaseButtonWithOrderAndDeliveryPriceView purchaseButton,
            @NonNull RecyclerView itemsRecyclerView
    ) {
        this.rootView = rootView;
        this.purchaseButton = purchaseButton;
        this.itemsRecyclerView = itemsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaStorePurchaseLayoutSummaryLoadedBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The button is looked up first, so its id is named when both children are missing.
            id = R.id.n0;
            PurchaseButtonWithOrderAndDeliveryPriceView purchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (purchaseButton != null) {
                id = R.id.z0;
                RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (itemsRecyclerView != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new MeaStorePurchaseLayoutSummaryLoadedBinding(
                            (ConstraintLayout)rootView,
                            purchaseButton,
                            itemsRecyclerView
                    );
                }
            }

            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
