/*
 * Binds a ConstraintLayout root by finding an image, a divider View and two text views among its
 * children by id. bind throws a NullPointerException naming the first id it cannot find, and
 * otherwise builds the binding through the positional constructor.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.product.R;

public final class MeaProductClientProtectionProgramItemBinding implements ViewBinding {
    public final VelvarenTextView firstTextView;
    /**
     * Plain View, so its lookup under R.id.i1 is not cast and accepts any view class.
     */
    public final View divider;
    public final ImageView icon;
    public final ConstraintLayout rootLayout;
    public final VelvarenTextView secondTextView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The two VelvarenTextViews are positional; swapping them compiles but binds each to the other
     * field.
     */
    public MeaProductClientProtectionProgramItemBinding(ConstraintLayout constraintLayout, ImageView imageView, View view, VelvarenTextView velvarenTextView, VelvarenTextView velvarenTextView2) {
        // Stores arguments unchecked; non-null fields rely on bind.
        this.rootLayout = constraintLayout;
        this.icon = imageView;
        this.divider = view;
        this.firstTextView = velvarenTextView;
        this.secondTextView = velvarenTextView2;
    }

    public static MeaProductClientProtectionProgramItemBinding bind(View view) {
        // Lookups run h1, i1, l1, y1 in that order; i keeps the id last tried for the error
        // message.
        int i = R.id.h1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.i1;
            View dividerView = ViewBindings.findChildViewById(view, i);
            if (dividerView != null) {
                i = R.id.l1;
                VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                if (velvarenTextView != null) {
                    i = R.id.y1;
                    VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                    if (velvarenTextView2 != null) {
                        return new MeaProductClientProtectionProgramItemBinding((ConstraintLayout) view, imageView, dividerView, velvarenTextView, velvarenTextView2);
                    }
                }
            }
        }
        // Example: if h1 resolves and i1 does not, i is R.id.i1 and its resource name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
