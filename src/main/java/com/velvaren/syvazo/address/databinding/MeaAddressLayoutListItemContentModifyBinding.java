package com.velvaren.syvazo.address.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.address.R;

/**
 * Holds the views of one list-item layout. The root and all four children are required, so an
 * instance exists only once every one of them was found.
 */
public final class MeaAddressLayoutListItemContentModifyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final View firstView;
    public final View secondView;

    public MeaAddressLayoutListItemContentModifyBinding(ConstraintLayout rootView2, ImageView imageView, ImageView imageView2, View view, View view2) {
        this.rootView = rootView2;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing child. i is set before each
     * lookup so the thrown message names exactly that child's resource.
     */
    public static MeaAddressLayoutListItemContentModifyBinding bind(View view) {
        int i = R.id.w;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.B;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.Y;
                View childView = ViewBindings.findChildViewById(view, i);
                if (childView != null) {
                    i = R.id.Z;
                    View childView2 = ViewBindings.findChildViewById(view, i);
                    if (childView2 != null) {
                        // The root is cast rather than looked up; a root of another type throws
                        // ClassCastException here.
                        return new MeaAddressLayoutListItemContentModifyBinding((ConstraintLayout) view, imageView, imageView2, childView, childView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
