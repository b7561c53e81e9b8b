/*
 * Binds a LinearLayout-rooted item made of a divider view and a VelvarenTextView. bind looks both
 * up by ID, divider first, and returns the binding or throws for the first ID it cannot find.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaCommonTabToolbarItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget carrying the s0 ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final VelvarenTextView labelText;

    public MeaCommonTabToolbarItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                                           @NonNull VelvarenTextView labelText) {
        this.rootView = rootView;
        this.divider = divider;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaCommonTabToolbarItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The divider is checked first. If both views are absent, the exception names s0 and
            // the w0 lookup is skipped.
            id = R.id.s0;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.w0;
            VelvarenTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after both lookups succeed.
            return new MeaCommonTabToolbarItemBinding((LinearLayout) rootView, divider, labelText);
        }
        // The stored id still holds the failing lookup's ID, which getResourceName renders as a
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
