/*
 * Holds typed references to an image, a RibbonView and a text view inside a LinearLayout root.
 * bind() resolves the ids T, m4 and j5 in that order, stops at the first one missing, and wraps
 * the found views with the root, which getRoot() returns unchanged.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutCouponRequirementsViewBinding implements ViewBinding {

    public final ImageView imageView;

    public final LinearLayout rootView;

    public final RibbonView ribbonView;

    public final VelvarenTextView textView;

    public MeaPurchaseLayoutCouponRequirementsViewBinding(LinearLayout rootView,
                                                          ImageView imageView, RibbonView ribbonView, VelvarenTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ribbonView = ribbonView;
        this.textView = textView;
    }

    public static MeaPurchaseLayoutCouponRequirementsViewBinding bind(View rootView) {
        int id = R.id.T;
        // findChildViewById is generic, so assigning its result here casts to ImageView. A view of
        // another type under id T throws ClassCastException at this assignment instead of reaching
        // the null check.
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.m4;
            RibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
            if (ribbonView != null) {
                id = R.id.j5;
                VelvarenTextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    return new MeaPurchaseLayoutCouponRequirementsViewBinding((LinearLayout) rootView, imageView,
                            ribbonView, textView);
                }
            }
        }
        // Reached only when one lookup returned null. id then holds that lookup's id, which
        // getResourceName turns into the readable name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
