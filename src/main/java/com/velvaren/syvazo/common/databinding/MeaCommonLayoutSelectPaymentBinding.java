/*
 * Binds a ConstraintLayout-rooted layout holding two images, a Flow and two VelvarenTextViews.
 * bind resolves each child by ID and either returns a complete binding or throws for the first
 * absent ID. Its five IDs are the same ones the delivery binding in this package uses for its
 * images, subtitle, second Flow and footer.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaCommonLayoutSelectPaymentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final VelvarenTextView labelText;

    @NonNull
    public final Flow flow;

    @NonNull
    public final VelvarenTextView valueText;

    /**
     * Takes the views as given. Only bind checks that they exist under the root.
     */
    public MeaCommonLayoutSelectPaymentBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView firstImage, @NonNull ImageView secondImage,
                                                @NonNull VelvarenTextView labelText, @NonNull Flow flow,
                                                @NonNull VelvarenTextView valueText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.labelText = labelText;
        this.flow = flow;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks five IDs in order. The first one missing ends the search and is the one named in the
     * exception.
     */
    @NonNull
    public static MeaCommonLayoutSelectPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so the error path below reads the last ID
            // tried, which is the failing one.
            id = R.id.v;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.C;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.v0;
            VelvarenTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.z0;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.A0;
            VelvarenTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes every lookup but fails here with
            // ClassCastException.
            return new MeaCommonLayoutSelectPaymentBinding((ConstraintLayout) rootView, firstImage,
                    secondImage, labelText, flow, valueText);
        }
        // Reached only through a break. getResourceName turns the stored int into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
