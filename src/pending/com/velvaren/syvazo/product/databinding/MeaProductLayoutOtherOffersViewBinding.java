/*
 * Binds a layout holding an image, a ViewAnimator, a VelvarenTextView, an
 * OtherOffersExpandableView and a RecyclerView, all of them required. bind resolves them in that
 * order and stops at the first one that is not found, throwing with that child's resource name.
 * The root is kept as a plain View with no cast, so bind accepts any root type, and getRoot
 * returns that same view.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.product.R;
import com.velvaren.syvazo.product.details.view.OtherOffersExpandableView;

public final class MeaProductLayoutOtherOffersViewBinding implements ViewBinding {
    public final View rootView;
    public final ImageView imageView;
    public final ViewAnimator viewAnimator;
    public final VelvarenTextView textView;
    public final OtherOffersExpandableView otherOffersExpandableView;
    public final RecyclerView recyclerView;

    public MeaProductLayoutOtherOffersViewBinding(View rootView, ImageView imageView, ViewAnimator viewAnimator, VelvarenTextView textView, OtherOffersExpandableView otherOffersExpandableView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.viewAnimator = viewAnimator;
        this.textView = textView;
        this.otherOffersExpandableView = otherOffersExpandableView;
        this.recyclerView = recyclerView;
    }

    public static MeaProductLayoutOtherOffersViewBinding bind(View view) {
        int id = R.id.v0;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.T0;
            ViewAnimator viewAnimator = (ViewAnimator) ViewBindings.findChildViewById(view, id);
            if (viewAnimator != null) {
                id = R.id.W0;
                VelvarenTextView textView = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.X0;
                    // A child found here that is not an OtherOffersExpandableView fails the cast
                    // with ClassCastException, not with the NullPointerException below.
                    OtherOffersExpandableView otherOffersExpandableView = (OtherOffersExpandableView) ViewBindings.findChildViewById(view, id);
                    if (otherOffersExpandableView != null) {
                        id = R.id.H1;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            return new MeaProductLayoutOtherOffersViewBinding(view, imageView, viewAnimator, textView, otherOffersExpandableView, recyclerView);
                        }
                    }
                }
            }
        }
        // id is the id of the first lookup that returned null; for example, with every child
        // present except the RecyclerView, it is R.id.H1 and that name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
