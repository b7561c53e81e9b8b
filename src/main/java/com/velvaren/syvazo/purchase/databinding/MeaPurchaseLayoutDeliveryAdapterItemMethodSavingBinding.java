/*
 * Binds a ConstraintLayout row with six required children: an ImageView, three VelvarenTextViews,
 * a RibbonView and a Guideline. bind resolves them in a fixed order and stops at the first one not
 * found, so each call reports at most one missing view even when several are absent. On success
 * all six children and the cast root go into a new instance whose fields are final.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutDeliveryAdapterItemMethodSavingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final VelvarenTextView label;

    @NonNull
    public final VelvarenTextView description;

    @NonNull
    public final RibbonView ribbon;

    @NonNull
    public final VelvarenTextView price;

    @NonNull
    public final Guideline guideline;

    public MeaPurchaseLayoutDeliveryAdapterItemMethodSavingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull VelvarenTextView label,
            @NonNull VelvarenTextView description,
            @NonNull RibbonView ribbon,
            @NonNull VelvarenTextView price,
            @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
        this.description = description;
        this.ribbon = ribbon;
        this.price = price;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaPurchaseLayoutDeliveryAdapterItemMethodSavingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById is generic, so the declared local type decides the cast; a view
            // under this ID that is not an ImageView fails with ClassCastException here rather
            // than with the missing-view exception.
            id = R.id.r1;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.e4;
            VelvarenTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.f4;
            VelvarenTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.g4;
            RibbonView ribbon = ViewBindings.findChildViewById(rootView, id);
            if (ribbon == null) {
                break missingId;
            }

            id = R.id.h4;
            VelvarenTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.W4;
            // The Guideline is looked up like the visible children; if the layout lacks it the
            // whole bind fails, even though nothing else in this class reads it.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The root is cast, not checked: a root that is not a ConstraintLayout throws
            // ClassCastException, and only after all six children were found.
            return new MeaPurchaseLayoutDeliveryAdapterItemMethodSavingBinding((ConstraintLayout) rootView, image,
                    label, description, ribbon, price, guideline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
