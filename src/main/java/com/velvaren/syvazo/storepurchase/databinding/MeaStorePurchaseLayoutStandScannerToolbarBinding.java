/*
 * Holds the two ImageView icons of a scanner toolbar under a ConstraintLayout root. bind looks up
 * the left icon, then the right icon, by id and returns a binding only if both are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.storepurchase.R;

public final class MeaStorePurchaseLayoutStandScannerToolbarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    public MeaStorePurchaseLayoutStandScannerToolbarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon
    ) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaStorePurchaseLayoutStandScannerToolbarBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; if the left icon is missing, the right one is never
        // searched and the message names R.id.F0.
        int id;
        missingId:
        {
            id = R.id.F0;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon != null) {
                id = R.id.H0;
                ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
                if (rightIcon != null) {
                    // Both icons are found before the root is cast, so a wrong root type surfaces
                    // as ClassCastException only after both children are found.
                    return new MeaStorePurchaseLayoutStandScannerToolbarBinding((ConstraintLayout)rootView, leftIcon, rightIcon);
                }
            }

            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
