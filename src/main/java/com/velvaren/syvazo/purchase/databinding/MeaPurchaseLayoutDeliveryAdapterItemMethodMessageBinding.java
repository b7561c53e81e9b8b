/*
 * Binds a layout whose root is a ConstraintLayout and whose only required child is one
 * VelvarenTextView, holding both in final fields. bind looks the child up beneath the view it is
 * given, then wraps root and child in a new instance.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutDeliveryAdapterItemMethodMessageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VelvarenTextView message;

    public MeaPurchaseLayoutDeliveryAdapterItemMethodMessageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull VelvarenTextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaPurchaseLayoutDeliveryAdapterItemMethodMessageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path with id still
        // holding the ID being searched, so the exception names exactly the view that was missing.
        missingId:
        {
            id = R.id.o2;
            VelvarenTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new MeaPurchaseLayoutDeliveryAdapterItemMethodMessageBinding((ConstraintLayout) rootView, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
