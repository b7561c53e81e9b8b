/*
 * Resolves eight children of a ConstraintLayout by id and keeps them, with the root, in public
 * final fields. bind looks each child up in turn, throws a NullPointerException naming the first
 * id that is absent, and otherwise passes all of them to the positional constructor; getRoot
 * returns the root that bind received.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.product.R;
import com.velvaren.syvazo.product.view.StatusIndicatorView;

public final class MeaProductBuyBoxWinnerContentItemBinding implements ViewBinding {
    public final Flow firstFlow;
    /**
     * Set from R.id.Q0; secondImage comes from R.id.S2.
     */
    public final ImageView firstImage;
    public final ConstraintLayout rootLayout;
    public final Flow secondFlow;
    public final ImageView secondImage;
    /**
     * Set from R.id.Y0, the third lookup.
     */
    public final StatusIndicatorView statusIndicator;
    public final VelvarenTextView firstTextView;
    public final RibbonView ribbon;
    public final VelvarenTextView secondTextView;

    @Override
    public ConstraintLayout getRoot() {
        // Same view object that bind received as its argument.
        return this.rootLayout;
    }

    /**
     * Arguments are positional; the two Flows, two ImageViews and two VelvarenTextViews can be
     * swapped without a compile error, so keep the order used in bind.
     */
    public MeaProductBuyBoxWinnerContentItemBinding(ConstraintLayout constraintLayout, Flow flow, ImageView imageView, StatusIndicatorView statusIndicatorView, Flow flow2, RibbonView ribbonView, ImageView imageView2, VelvarenTextView velvarenTextView, VelvarenTextView velvarenTextView2) {
        // Stores arguments unchecked; each field is non-null only because bind rejects missing
        // children before calling this.
        this.rootLayout = constraintLayout;
        this.firstFlow = flow;
        this.firstImage = imageView;
        this.statusIndicator = statusIndicatorView;
        this.secondFlow = flow2;
        this.ribbon = ribbonView;
        this.secondImage = imageView2;
        this.firstTextView = velvarenTextView;
        this.secondTextView = velvarenTextView2;
    }

    /**
     * Lookups run x0, Q0, Y0, e1, C2, S2, X2, b3; the first absent id ends the search and is the
     * one named in the exception.
     */
    public static MeaProductBuyBoxWinnerContentItemBinding bind(View view) {
        // The id held in i when a check fails is what the throw below reports.
        int i = R.id.x0;
        Flow flow = (Flow) ViewBindings.findChildViewById(view, i);
        if (flow != null) {
            i = R.id.Q0;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.Y0;
                StatusIndicatorView statusIndicatorView = (StatusIndicatorView) ViewBindings.findChildViewById(view, i);
                if (statusIndicatorView != null) {
                    i = R.id.e1;
                    Flow flow2 = (Flow) ViewBindings.findChildViewById(view, i);
                    if (flow2 != null) {
                        i = R.id.C2;
                        RibbonView ribbonView = (RibbonView) ViewBindings.findChildViewById(view, i);
                        if (ribbonView != null) {
                            i = R.id.S2;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.X2;
                                VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                                if (velvarenTextView != null) {
                                    i = R.id.b3;
                                    VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                                    if (velvarenTextView2 != null) {
                                        // The root must itself be a ConstraintLayout or this cast
                                        // throws ClassCastException.
                                        return new MeaProductBuyBoxWinnerContentItemBinding((ConstraintLayout) view, flow, imageView, statusIndicatorView, flow2, ribbonView, imageView2, velvarenTextView, velvarenTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with x0 and Q0 found but Y0 absent, i is R.id.Y0 and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
