/*
 * Binds a receipt product row holding a ProductPriceView and two VelvarenTextViews under a
 * ConstraintLayout root. bind resolves the price view, the name text and the value text in that
 * order, and builds the binding only with all three. The first lookup that returns null ends the
 * search with a NullPointerException naming that id.
 */
package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.storepurchase.R;
import com.velvaren.syvazo.ui.components.price.ProductPriceView;

public final class MeaStorePurchaseLayoutThankYouReceiptProductItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProductPriceView priceView;

    @NonNull
    public final VelvarenTextView nameText;

    @NonNull
    public final VelvarenTextView valueText;

    public MeaStorePurchaseLayoutThankYouReceiptProductItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProductPriceView priceView,
            @NonNull VelvarenTextView nameText,
            @NonNull VelvarenTextView valueText
    ) {
        this.rootView = rootView;
        this.priceView = priceView;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so no more than one missing id is
     * ever reported, even when several children are absent.
     */
    @NonNull
    public static MeaStorePurchaseLayoutThankYouReceiptProductItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.b0;
            ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView != null) {
                id = R.id.o0;
                VelvarenTextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    // The id is overwritten before each lookup, so after the break it holds this
                    // one only if both earlier views were found; for example, a missing value text
                    // puts the name of R.id.E0 in the message.
                    id = R.id.E0;
                    VelvarenTextView valueText = ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        // Requires a ConstraintLayout root; any other type throws
                        // ClassCastException at this cast.
                        return new MeaStorePurchaseLayoutThankYouReceiptProductItemBinding(
                                (ConstraintLayout)rootView,
                                priceView,
                                nameText,
                                valueText
                        );
                    }
                }
            }

            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
