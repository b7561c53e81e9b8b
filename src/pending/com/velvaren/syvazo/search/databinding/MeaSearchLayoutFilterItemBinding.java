/*
 * Binds a FrameLayout row with a text view, an image and a divider View. bind() looks up y, Q and
 * c0 in order. The container field is not looked up but taken from the root itself, so rootView
 * and containerLayout hold the same object.
 */
package com.velvaren.syvazo.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.search.R;

public final class MeaSearchLayoutFilterItemBinding implements ViewBinding {

    /**
     * Typed as a plain View, so any view type under id c0 satisfies the lookup.
     */
    public final View divider;

    public final FrameLayout containerLayout;

    public final ImageView imageView;

    public final FrameLayout rootView;

    public final VelvarenTextView textView;

    public MeaSearchLayoutFilterItemBinding(FrameLayout rootView,
                                            VelvarenTextView textView, FrameLayout containerLayout,
                                            ImageView imageView, View divider) {
        this.rootView = rootView;
        this.textView = textView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.divider = divider;
    }

    public static MeaSearchLayoutFilterItemBinding bind(View rootView) {
        int id = R.id.y;
        VelvarenTextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            // The cast happens after y is found but before Q and c0 are searched. A root that is
            // not a FrameLayout therefore throws ClassCastException here, even if those later
            // views are missing.
            FrameLayout containerLayout = (FrameLayout) rootView;
            id = R.id.Q;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.c0;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    return new MeaSearchLayoutFilterItemBinding(containerLayout, textView, containerLayout,
                            imageView, divider);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
