package com.velvaren.syvazo.address.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.address.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * container is not a separate child. It is the root layout itself, so both fields always point to
 * one object.
 */
public final class MeaAddressLayoutListItemTemporaryDeletedBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final VelvarenTextView messageText;
    public final ConstraintLayout rootView;

    public MeaAddressLayoutListItemTemporaryDeletedBinding(ConstraintLayout rootView2, ConstraintLayout constraintLayout, VelvarenTextView messageText2) {
        this.rootView = rootView2;
        this.container = constraintLayout;
        this.messageText = messageText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MeaAddressLayoutListItemTemporaryDeletedBinding bind(View view) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
        // ClassCastException even when the message child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.J;
        VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
        if (velvarenTextView != null) {
            // The root is passed twice, once as rootView and once as container.
            return new MeaAddressLayoutListItemTemporaryDeletedBinding(constraintLayout, constraintLayout, velvarenTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
