/*
 * Binds a LinearLayout-rooted layout with one ImageView and one VelvarenTextView. bind finds both
 * children by ID, icon first, and returns the binding. It throws a NullPointerException naming the
 * first ID that had no matching view.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaCommonLayoutTransactionSafetyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final VelvarenTextView messageText;

    public MeaCommonLayoutTransactionSafetyBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ImageView iconImage,
                                                    @NonNull VelvarenTextView messageText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the layout's LinearLayout root. Only the two IDs below are required.
     */
    @NonNull
    public static MeaCommonLayoutTransactionSafetyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If the W lookup fails, the y0 lookup never runs, so at most one missing ID is
            // reported per call.
            id = R.id.W;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.y0;
            VelvarenTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is cast only after both children are found. A root of another type throws
            // ClassCastException here.
            return new MeaCommonLayoutTransactionSafetyBinding((LinearLayout) rootView,
                    iconImage, messageText);
        }
        // Converts the stored ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
