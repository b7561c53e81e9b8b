/*
 * Holds typed references to two VelvarenTextView children of a LinearLayout root, one field for a
 * payment method and one for a payment value. A caller passes an already inflated root to bind.
 * bind looks up each child by id and returns a binding whose final fields stay fixed for its whole
 * life. If a child is not found, bind throws a NullPointerException that names the first id it
 * could not find.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutOnlineOrderReturnDetailsPaymentInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final VelvarenTextView paymentMethodText;

    @NonNull
    public final VelvarenTextView paymentValueText;

    public MeaOrderLayoutOnlineOrderReturnDetailsPaymentInfoBinding(@NonNull LinearLayout rootView,
            @NonNull VelvarenTextView paymentMethodText,
            @NonNull VelvarenTextView paymentValueText) {
        this.rootView = rootView;
        this.paymentMethodText = paymentMethodText;
        this.paymentValueText = paymentValueText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaOrderLayoutOnlineOrderReturnDetailsPaymentInfoBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the id that failed; reaching the return means both views were found.
        missingId: {
            id = R.id.r1;
            VelvarenTextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodText == null) {
                break missingId;
            }

            id = R.id.s1;
            VelvarenTextView paymentValueText = ViewBindings.findChildViewById(rootView, id);
            if (paymentValueText == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout, so a root of another type fails here
            // with ClassCastException instead of the missing-view error.
            return new MeaOrderLayoutOnlineOrderReturnDetailsPaymentInfoBinding((LinearLayout) rootView,
                    paymentMethodText, paymentValueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
