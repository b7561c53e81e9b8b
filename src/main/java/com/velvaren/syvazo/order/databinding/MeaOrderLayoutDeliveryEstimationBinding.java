/*
 * Binds a ConstraintLayout root and two VelvarenTextView children, found by the IDs J and K, into
 * one final holder. The static bind method does the two lookups in order, then casts the root and
 * calls the constructor, and getRoot returns that root.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutDeliveryEstimationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final VelvarenTextView firstText;
    @NonNull
    public final VelvarenTextView secondText;

    public MeaOrderLayoutDeliveryEstimationBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull VelvarenTextView firstText,
                                         @NonNull VelvarenTextView secondText
    ) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MeaOrderLayoutDeliveryEstimationBinding bind(@NonNull View view) {
        int id;
        // If J is missing the search stops there and K is never tried; for example, with both
        // absent the message names only J.
        missingId: {
            id = R.id.J;
            VelvarenTextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.K;
            VelvarenTextView secondText = ViewBindings.findChildViewById(view, id);
            if (secondText == null) {
                break missingId;
            }


            // The cast happens last, so a root that is not a ConstraintLayout passes both lookups
            // before failing with a ClassCastException.
            return new MeaOrderLayoutDeliveryEstimationBinding((ConstraintLayout) view,
                    firstText,
                    secondText
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
