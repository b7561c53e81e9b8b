/*
 * Binds a ConstraintLayout root and four VelvarenTextView children, looked up by the IDs X0, Y0,
 * Z0 and a1, into an immutable holder. bind runs the lookups in that order inside a labeled block
 * and breaks out at the first null. It then throws a NullPointerException carrying the resource
 * name of the ID held at that moment. When all four are found, it casts the root and calls the
 * constructor.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutOnlineOrderReturnDetailsDeliveryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final VelvarenTextView addressText;
    @NonNull
    public final VelvarenTextView dateText;
    @NonNull
    public final VelvarenTextView carrierText;
    @NonNull
    public final VelvarenTextView trackingText;

    /**
     * All four text parameters share one type, so the compiler cannot catch a swapped argument;
     * keep them in the same order as bind's lookups.
     */
    public MeaOrderLayoutOnlineOrderReturnDetailsDeliveryBinding(@NonNull ConstraintLayout rootLayout,
                                                       @NonNull VelvarenTextView addressText,
                                                       @NonNull VelvarenTextView dateText,
                                                       @NonNull VelvarenTextView carrierText,
                                                       @NonNull VelvarenTextView trackingText
    ) {
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.dateText = dateText;
        this.carrierText = carrierText;
        this.trackingText = trackingText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MeaOrderLayoutOnlineOrderReturnDetailsDeliveryBinding bind(@NonNull View view) {
        int id;
        // For example, with X0 and Y0 present but Z0 absent, id is Z0 at the break, a1 is never
        // searched and the message names Z0.
        missingId: {
            id = R.id.X0;
            VelvarenTextView addressText = ViewBindings.findChildViewById(view, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.Y0;
            VelvarenTextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.Z0;
            VelvarenTextView carrierText = ViewBindings.findChildViewById(view, id);
            if (carrierText == null) {
                break missingId;
            }

            id = R.id.a1;
            VelvarenTextView trackingText = ViewBindings.findChildViewById(view, id);
            if (trackingText == null) {
                break missingId;
            }


            return new MeaOrderLayoutOnlineOrderReturnDetailsDeliveryBinding((ConstraintLayout) view,
                    addressText,
                    dateText,
                    carrierText,
                    trackingText
            );
        }
        // Only the break path reaches this line; getResourceName turns the failed int ID into a
        // readable name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
