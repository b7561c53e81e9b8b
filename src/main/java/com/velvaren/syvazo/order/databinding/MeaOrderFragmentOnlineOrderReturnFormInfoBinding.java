package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.order.R;

/**
 * Return-form info screen with a button, a list and an image, all required.
 */
public final class MeaOrderFragmentOnlineOrderReturnFormInfoBinding implements ViewBinding {
    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order matches the lookup order in bind, not the field declaration order.
     */
    public MeaOrderFragmentOnlineOrderReturnFormInfoBinding(ConstraintLayout constraintLayout, Button button, RecyclerView recyclerView, ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.button = button;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    /**
     * Lookups run in the order v, g2, p2. That order decides which id the exception names when
     * several views are missing.
     */
    public static MeaOrderFragmentOnlineOrderReturnFormInfoBinding bind(View view) {
        int id = R.id.v;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.g2;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.p2;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    return new MeaOrderFragmentOnlineOrderReturnFormInfoBinding((ConstraintLayout) view, button, recyclerView, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
