/*
 * Binds a layout whose root is an OtherOffersCardView and that must hold an OtherOffersView, a
 * VelvarenTextView and a plain View child. bind looks each child up in order, stops at the first
 * missing one and reports it by name. On success the root is stored twice, as rootView and as
 * otherOffersCardView, so both fields hold the same object.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.product.R;
import com.velvaren.syvazo.product.details.view.OtherOffersView;
import com.velvaren.syvazo.product.view.OtherOffersCardView;

public final class MeaProductLayoutOtherOffersBinding implements ViewBinding {
    public final OtherOffersCardView rootView;
    public final OtherOffersView otherOffersView;
    public final OtherOffersCardView otherOffersCardView;
    public final VelvarenTextView textView;
    public final View childView;

    public MeaProductLayoutOtherOffersBinding(OtherOffersCardView rootView, OtherOffersView otherOffersView, OtherOffersCardView otherOffersCardView, VelvarenTextView textView, View childView) {
        this.rootView = rootView;
        this.otherOffersView = otherOffersView;
        this.otherOffersCardView = otherOffersCardView;
        this.textView = textView;
        this.childView = childView;
    }

    public static MeaProductLayoutOtherOffersBinding bind(View view) {
        int id = R.id.F1;
        OtherOffersView otherOffersView = (OtherOffersView) ViewBindings.findChildViewById(view, id);
        if (otherOffersView != null) {
            // The root cast runs after the first lookup but before the others, so a root of
            // another type fails with ClassCastException before the text view and the last child
            // are checked.
            OtherOffersCardView otherOffersCardView = (OtherOffersCardView) view;
            id = R.id.G1;
            VelvarenTextView textView = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.I1;
                View childView = ViewBindings.findChildViewById(view, id);
                if (childView != null) {
                    return new MeaProductLayoutOtherOffersBinding(otherOffersCardView, otherOffersView, otherOffersCardView, textView, childView);
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing child; for
        // example, if the G1 child is absent, the name for G1 is used.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public OtherOffersCardView getRoot() {
        return this.rootView;
    }
}
