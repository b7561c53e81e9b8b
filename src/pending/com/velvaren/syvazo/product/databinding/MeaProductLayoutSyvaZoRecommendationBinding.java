/*
 * Binds a layout with two images, two VelvarenTextViews and a Flow helper, all required. bind
 * resolves them in a fixed order with one nested check per child and stops at the first one that
 * is not found, throwing with that child's resource name. The root is stored as a plain View with
 * no cast, so bind accepts any root type.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.product.R;

public final class MeaProductLayoutSyvaZoRecommendationBinding implements ViewBinding {
    public final View rootView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final VelvarenTextView firstTextView;
    public final Flow flow;
    public final VelvarenTextView secondTextView;

    public MeaProductLayoutSyvaZoRecommendationBinding(View rootView, ImageView firstImageView, ImageView secondImageView, VelvarenTextView firstTextView, Flow flow, VelvarenTextView secondTextView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.flow = flow;
        this.secondTextView = secondTextView;
    }

    public static MeaProductLayoutSyvaZoRecommendationBinding bind(View view) {
        int id = R.id.S;
        ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (firstImageView != null) {
            id = R.id.k1;
            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (secondImageView != null) {
                id = R.id.d3;
                VelvarenTextView firstTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                if (firstTextView != null) {
                    id = R.id.i3;
                    // Flow extends View through the ConstraintLayout helper classes, so it is
                    // looked up by id and cast like the other children.
                    Flow flow = (Flow) ViewBindings.findChildViewById(view, id);
                    if (flow != null) {
                        id = R.id.j3;
                        VelvarenTextView secondTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                        if (secondTextView != null) {
                            return new MeaProductLayoutSyvaZoRecommendationBinding(view, firstImageView, secondImageView, firstTextView, flow, secondTextView);
                        }
                    }
                }
            }
        }
        // For example, if both images and the first text view are present but the Flow is missing,
        // id is R.id.i3 here and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
