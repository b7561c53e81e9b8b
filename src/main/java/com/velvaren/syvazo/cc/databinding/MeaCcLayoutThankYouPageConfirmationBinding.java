/*
 * Binds an already inflated view tree with a ConstraintLayout root to typed references: one
 * ImageView and two VelvarenTextViews. The static bind method looks up each child by resource ID
 * in a fixed order and builds the holder only when all three are found. The first child it cannot
 * find stops the search and raises a NullPointerException that names that ID. Callers then read
 * the public final fields or getRoot.
 */
package com.velvaren.syvazo.cc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.cc.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaCcLayoutThankYouPageConfirmationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final VelvarenTextView primaryText;
    public final VelvarenTextView secondaryText;
    public MeaCcLayoutThankYouPageConfirmationBinding(ConstraintLayout root, ImageView image, VelvarenTextView primaryText, VelvarenTextView secondaryText) {
        this.root = root;
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The lookup order is image (R.id.B), then primaryText (R.id.e0), then secondaryText
     * (R.id.g0). id is reassigned before each lookup, so after a null result it still holds the ID
     * that failed. For example, if image is found but primaryText is not, the message names
     * R.id.e0 and R.id.g0 is never searched.
     */
    public static MeaCcLayoutThankYouPageConfirmationBinding bind(View rootView) {
        int id = R.id.B;
        ImageView image = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if(image != null) {
            id = R.id.e0;
            VelvarenTextView primaryText = (VelvarenTextView)ViewBindings.findChildViewById(rootView, id);
            if(primaryText != null) {
                id = R.id.g0;
                VelvarenTextView secondaryText = (VelvarenTextView)ViewBindings.findChildViewById(rootView, id);
                if(secondaryText != null) {
                    // rootView is cast to ConstraintLayout without a type check, so a root of
                    // another type throws ClassCastException rather than the missing-view message.
                    return new MeaCcLayoutThankYouPageConfirmationBinding((ConstraintLayout)rootView, image, primaryText, secondaryText);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
