/*
 * Binds a ConstraintLayout root to four VelvarenTextView children: a summary title, a products
 * price, a delivery price and a total price. bind tries the ids in the order U0, b1, f1, g1 and
 * stops at the first one not found among the root's children. When all four are found, the
 * instance it returns keeps these references unchanged. getRoot hands back the same root that was
 * passed in.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutOnlineOrderReturnDetailsSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VelvarenTextView summaryTitleText;

    @NonNull
    public final VelvarenTextView productsPriceText;

    @NonNull
    public final VelvarenTextView deliveryPriceText;

    @NonNull
    public final VelvarenTextView totalPriceText;

    public MeaOrderLayoutOnlineOrderReturnDetailsSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull VelvarenTextView summaryTitleText, @NonNull VelvarenTextView productsPriceText,
            @NonNull VelvarenTextView deliveryPriceText,
            @NonNull VelvarenTextView totalPriceText) {
        this.rootView = rootView;
        this.summaryTitleText = summaryTitleText;
        this.productsPriceText = productsPriceText;
        this.deliveryPriceText = deliveryPriceText;
        this.totalPriceText = totalPriceText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaOrderLayoutOnlineOrderReturnDetailsSummaryBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // Example: if R.id.U0 and R.id.b1 are found but R.id.f1 is not, id holds f1 at the
            // break, g1 is never looked up, and the message names f1.
            id = R.id.U0;
            VelvarenTextView summaryTitleText = ViewBindings.findChildViewById(rootView, id);
            if (summaryTitleText == null) {
                break missingId;
            }

            id = R.id.b1;
            VelvarenTextView productsPriceText = ViewBindings.findChildViewById(rootView, id);
            if (productsPriceText == null) {
                break missingId;
            }

            id = R.id.f1;
            VelvarenTextView deliveryPriceText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceText == null) {
                break missingId;
            }

            id = R.id.g1;
            VelvarenTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }

            // All four text views share one type, so the arguments must follow the constructor
            // order; a swap would still compile but would put, say, the delivery price into the
            // totalPriceText field.
            return new MeaOrderLayoutOnlineOrderReturnDetailsSummaryBinding((ConstraintLayout) rootView,
                    summaryTitleText, productsPriceText, deliveryPriceText, totalPriceText);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message names
        // exactly which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
