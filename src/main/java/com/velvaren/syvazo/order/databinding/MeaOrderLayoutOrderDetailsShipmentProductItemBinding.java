/*
 * Binds one product row: a ConstraintLayout root with a Guideline, a Space, an ImageView and six
 * VelvarenTextView children. bind looks up the nine children one by one in the order b0, w1, x1,
 * z1, A1, B1, C1, F1, c2. The first id not found ends the lookup with a NullPointerException that
 * names it. If all are found, the constructor stores them as final fields for callers to fill with
 * product data.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

/**
 * Several ids used here, b0, z1, A1, B1, C1 and F1, are also looked up by other product bindings.
 * Each binding searches only inside its own root, so the same id in another layout does not clash.
 */
public final class MeaOrderLayoutOrderDetailsShipmentProductItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final VelvarenTextView productBadgeText;

    @NonNull
    public final Space productSpace;

    @NonNull
    public final VelvarenTextView productAuthorText;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final VelvarenTextView productPriceText;

    @NonNull
    public final VelvarenTextView productQuantityText;

    @NonNull
    public final VelvarenTextView productTitleText;

    @NonNull
    public final VelvarenTextView productStatusText;

    public MeaOrderLayoutOrderDetailsShipmentProductItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull VelvarenTextView productBadgeText, @NonNull Space productSpace,
            @NonNull VelvarenTextView productAuthorText, @NonNull ImageView productImage,
            @NonNull VelvarenTextView productPriceText, @NonNull VelvarenTextView productQuantityText,
            @NonNull VelvarenTextView productTitleText, @NonNull VelvarenTextView productStatusText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.productBadgeText = productBadgeText;
        this.productSpace = productSpace;
        this.productAuthorText = productAuthorText;
        this.productImage = productImage;
        this.productPriceText = productPriceText;
        this.productQuantityText = productQuantityText;
        this.productTitleText = productTitleText;
        this.productStatusText = productStatusText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaOrderLayoutOrderDetailsShipmentProductItemBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // Layout helpers such as this Guideline and the Space below are required just like the
            // text views. If a layout leaves one out, binding fails even though nothing visible is
            // missing.
            id = R.id.b0;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.w1;
            VelvarenTextView productBadgeText = ViewBindings.findChildViewById(rootView, id);
            if (productBadgeText == null) {
                break missingId;
            }

            // Example: if the Guideline and the badge text are found but R.id.x1 is absent, id is
            // x1 at the break, so the message names x1 and the six later ids are never searched.
            id = R.id.x1;
            Space productSpace = ViewBindings.findChildViewById(rootView, id);
            if (productSpace == null) {
                break missingId;
            }

            id = R.id.z1;
            VelvarenTextView productAuthorText = ViewBindings.findChildViewById(rootView, id);
            if (productAuthorText == null) {
                break missingId;
            }

            id = R.id.A1;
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

            id = R.id.F1;
            VelvarenTextView productTitleText = ViewBindings.findChildViewById(rootView, id);
            if (productTitleText == null) {
                break missingId;
            }

            // R.id.c2 is checked last, so it is reported only when all eight earlier children were
            // found.
            id = R.id.c2;
            VelvarenTextView productStatusText = ViewBindings.findChildViewById(rootView, id);
            if (productStatusText == null) {
                break missingId;
            }

            // Ten views are passed in constructor order. Six of the parameters are VelvarenTextView,
            // so swapping two of them still compiles but binds the wrong views.
            return new MeaOrderLayoutOrderDetailsShipmentProductItemBinding((ConstraintLayout) rootView, guideline,
                    productBadgeText, productSpace, productAuthorText, productImage, productPriceText,
                    productQuantityText, productTitleText, productStatusText);
        }
        // This error path is reached only by a break, so id always holds the id of the lookup that
        // just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
