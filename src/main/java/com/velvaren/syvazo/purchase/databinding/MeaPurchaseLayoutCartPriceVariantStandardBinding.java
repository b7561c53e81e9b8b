/*
 * Binds a ConstraintLayout-rooted view tree to typed fields for one image, a title, a subtitle and
 * a price text. bind() looks up the four children by id in a fixed order. It either returns a
 * holder with every field non-null or throws, naming the first id it could not find. getRoot()
 * then hands back the same root that was passed in.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutCartPriceVariantStandardBinding implements ViewBinding {

    public final ImageView imageView;

    public final ConstraintLayout rootView;

    public final TextView subtitleText;

    public final VelvarenTextView titleText;

    public final VelvarenTextView priceText;

    public MeaPurchaseLayoutCartPriceVariantStandardBinding(ConstraintLayout rootView,
                                                            ImageView imageView, VelvarenTextView titleText, TextView subtitleText,
                                                            VelvarenTextView priceText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public static MeaPurchaseLayoutCartPriceVariantStandardBinding bind(View rootView) {
        // id always holds the id of the lookup under way, so the throw at the end can name exactly
        // the view whose lookup came back null. For example, with w0 found but q1 absent, the
        // message carries the resource name of q1, and the m3 and v5 lookups never run.
        int id = R.id.w0;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.q1;
            VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.m3;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.v5;
                    VelvarenTextView priceText = ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        // The root must itself be a ConstraintLayout, or this cast throws
                        // ClassCastException even after all four children were found.
                        return new MeaPurchaseLayoutCartPriceVariantStandardBinding((ConstraintLayout) rootView,
                                imageView, titleText, subtitleText, priceText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
