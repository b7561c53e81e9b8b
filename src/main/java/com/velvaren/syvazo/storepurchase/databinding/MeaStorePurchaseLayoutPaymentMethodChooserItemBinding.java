/*
 * Holds typed references to the five child views of a payment method row whose root is a
 * ConstraintLayout, so callers can reach them without repeated lookups. The static bind method
 * looks up each child by resource id in a fixed order. Only when all five are found does it call
 * the constructor, which just stores what it is given. Callers then use getRoot to place or reuse
 * the whole row.
 */
package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.storepurchase.R;

public final class MeaStorePurchaseLayoutPaymentMethodChooserItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VelvarenTextView priceText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final VelvarenTextView subtitleText;

    @NonNull
    public final VelvarenTextView titleText;

    public MeaStorePurchaseLayoutPaymentMethodChooserItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull VelvarenTextView priceText,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout containerLayout,
            @NonNull VelvarenTextView subtitleText,
            @NonNull VelvarenTextView titleText
    ) {
        this.rootView = rootView;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaStorePurchaseLayoutPaymentMethodChooserItemBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so when a lookup returns null
        // the thrown message names exactly that view; for example, if the icon is absent, the
        // price text has already been found and id is left at R.id.E.
        int id;
        missingId:
        {
            id = R.id.r;
            VelvarenTextView priceText = ViewBindings.findChildViewById(rootView, id);
            // Each check nests inside the previous one, so the lookups stop at the first missing
            // view and later ids are never searched.
            if (priceText != null) {
                id = R.id.E;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = R.id.F;
                    LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (containerLayout != null) {
                        id = R.id.y0;
                        VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = R.id.E0;
                            VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                // The cast assumes the bound view is a ConstraintLayout; any other
                                // root type raises ClassCastException here, even though every
                                // child was found.
                                return new MeaStorePurchaseLayoutPaymentMethodChooserItemBinding(
                                        (ConstraintLayout)rootView, priceText, iconImage, containerLayout, subtitleText, titleText
                                );
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup failed; leaving the labelled block keeps id at the
            // failing lookup for the message below.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
