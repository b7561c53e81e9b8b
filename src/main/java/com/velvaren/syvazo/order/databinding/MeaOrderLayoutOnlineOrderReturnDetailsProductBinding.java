package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

/**
 * Binding for a returned product row. The same ids appear in the other product bindings here.
 * Lookups are scoped to rootView, so the layouts do not clash.
 */
public final class MeaOrderLayoutOnlineOrderReturnDetailsProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final VelvarenTextView productAuthorText;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final VelvarenTextView productPriceText;

    @NonNull
    public final VelvarenTextView productQuantityText;

    @NonNull
    public final VelvarenTextView productReturnReasonText;

    @NonNull
    public final VelvarenTextView productTitleText;

    public MeaOrderLayoutOnlineOrderReturnDetailsProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull VelvarenTextView productAuthorText, @NonNull ImageView productImage,
            @NonNull VelvarenTextView productPriceText, @NonNull VelvarenTextView productQuantityText,
            @NonNull VelvarenTextView productReturnReasonText,
            @NonNull VelvarenTextView productTitleText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.productAuthorText = productAuthorText;
        this.productImage = productImage;
        this.productPriceText = productPriceText;
        this.productQuantityText = productQuantityText;
        this.productReturnReasonText = productReturnReasonText;
        this.productTitleText = productTitleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaOrderLayoutOnlineOrderReturnDetailsProductBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // Lookups run in field order. When several views are missing, only the first one in
            // this order is named in the exception.
            id = R.id.b0;
            // The guideline is required like the text views, so a layout without it fails bind
            // just as a missing text view would.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.z1;
            VelvarenTextView productAuthorText = ViewBindings.findChildViewById(rootView, id);
            if (productAuthorText == null) {
                break missingId;
            }

            id = R.id.A1;
            // Assigning to ImageView casts the found view. A view with this id of another type
            // throws ClassCastException here rather than reaching the null check.
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.B1;
            VelvarenTextView productPriceText = ViewBindings.findChildViewById(rootView, id);
            if (productPriceText == null) {
                break missingId;
            }

            id = R.id.C1;
            VelvarenTextView productQuantityText = ViewBindings.findChildViewById(rootView, id);
            if (productQuantityText == null) {
                break missingId;
            }

            id = R.id.E1;
            VelvarenTextView productReturnReasonText = ViewBindings.findChildViewById(rootView, id);
            if (productReturnReasonText == null) {
                break missingId;
            }

            id = R.id.F1;
            VelvarenTextView productTitleText = ViewBindings.findChildViewById(rootView, id);
            if (productTitleText == null) {
                break missingId;
            }

            return new MeaOrderLayoutOnlineOrderReturnDetailsProductBinding((ConstraintLayout) rootView, guideline,
                    productAuthorText, productImage, productPriceText, productQuantityText, productReturnReasonText,
                    productTitleText);
        }
        // getResourceName throws Resources.NotFoundException if the id is not a known resource.
        // That exception would replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
