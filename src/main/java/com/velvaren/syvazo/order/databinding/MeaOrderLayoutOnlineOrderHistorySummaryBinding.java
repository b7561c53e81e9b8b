/*
 * Gives typed access to a ConstraintLayout root and six VelvarenTextView children, filled by the
 * static bind method and returned by getRoot. bind resolves the children one after another,
 * keeping the current ID in a single int so a failure can be reported after leaving the labeled
 * block. Only a complete set of six reaches the constructor, which stores them in final fields
 * with no further checks; the root cast is the last step.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutOnlineOrderHistorySummaryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final VelvarenTextView titleText;
    @NonNull
    public final VelvarenTextView dateText;
    @NonNull
    public final VelvarenTextView totalText;
    @NonNull
    public final VelvarenTextView statusText;
    @NonNull
    public final VelvarenTextView deliveryText;
    @NonNull
    public final VelvarenTextView paymentText;

    /**
     * The parameters follow bind's lookup order, x0 first and t1 last. All six share one type, so
     * a swapped argument compiles but silently puts the wrong text view in a field.
     */
    public MeaOrderLayoutOnlineOrderHistorySummaryBinding(@NonNull ConstraintLayout rootLayout,
                                                @NonNull VelvarenTextView titleText,
                                                @NonNull VelvarenTextView dateText,
                                                @NonNull VelvarenTextView totalText,
                                                @NonNull VelvarenTextView statusText,
                                                @NonNull VelvarenTextView deliveryText,
                                                @NonNull VelvarenTextView paymentText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.deliveryText = deliveryText;
        this.paymentText = paymentText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks up x0, z0, A0, C0, D0 and t1 in that order. The first one missing ends the search and
     * is the only one reported, through its resource name in a NullPointerException. A found child
     * that is not an VelvarenTextView throws ClassCastException at its assignment.
     */
    @NonNull
    public static MeaOrderLayoutOnlineOrderHistorySummaryBinding bind(@NonNull View view) {
        // id is declared outside the labeled block so its last value is still readable by the
        // throw that follows the block.
        int id;
        missingId: {
            // Each step overwrites id before its search; for example, after x0 and z0 are found
            // and A0 is not, id holds A0 at the break.
            id = R.id.x0;
            VelvarenTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.z0;
            VelvarenTextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.A0;
            VelvarenTextView totalText = ViewBindings.findChildViewById(view, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.C0;
            VelvarenTextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.D0;
            VelvarenTextView deliveryText = ViewBindings.findChildViewById(view, id);
            if (deliveryText == null) {
                break missingId;
            }

            // t1 is the final check; once it passes, no break can follow and the method leaves
            // through the return.
            id = R.id.t1;
            VelvarenTextView paymentText = ViewBindings.findChildViewById(view, id);
            if (paymentText == null) {
                break missingId;
            }


            // A root of another type passes all six lookups and then fails here with a
            // ClassCastException, not with the missing-view message.
            return new MeaOrderLayoutOnlineOrderHistorySummaryBinding((ConstraintLayout) view,
                    titleText,
                    dateText,
                    totalText,
                    statusText,
                    deliveryText,
                    paymentText
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
