/*
 * Wraps a ConstraintLayout price layout and its two text children, a VelvarenTextView and a
 * StrikethroughTextView, which bind finds through ViewBindings lookups by id. bind checks the
 * plain text first and the struck-through text second, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.StrikethroughTextView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.storepurchase.R;

public final class MeaStorePurchaseLayoutProductPriceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StrikethroughTextView oldPriceText;

    @NonNull
    public final VelvarenTextView titleText;

    /**
     * Parameters come in the order title text, then old price text, which differs from the field
     * declaration order; callers passing positional arguments must follow this signature.
     */
    public MeaStorePurchaseLayoutProductPriceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull VelvarenTextView titleText,
            @NonNull StrikethroughTextView oldPriceText
    ) {
        this.rootView = rootView;
        this.oldPriceText = oldPriceText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaStorePurchaseLayoutProductPriceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.v;
            VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.q0;
                StrikethroughTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
                if (oldPriceText != null) {
                    return new MeaStorePurchaseLayoutProductPriceBinding(
                            (ConstraintLayout)rootView,
                            titleText,
                            oldPriceText
                    );
                }
            }

            break missingId;
        }
        // getResourceName turns the integer id into its full package:type/name form so the error
        // message is readable; it throws Resources.NotFoundException if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
