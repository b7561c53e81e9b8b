/*
 * Binds a ConstraintLayout row holding two required VelvarenTextViews, title and subtitle. bind
 * looks up title first, then subtitle, and builds the instance only when both are present;
 * otherwise it throws NullPointerException carrying the resource name of the first missing ID.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutDeliveryAdapterItemMethodUnavailableBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VelvarenTextView title;

    @NonNull
    public final VelvarenTextView subtitle;

    public MeaPurchaseLayoutDeliveryAdapterItemMethodUnavailableBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull VelvarenTextView title,
            @NonNull VelvarenTextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaPurchaseLayoutDeliveryAdapterItemMethodUnavailableBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.Z4;
            VelvarenTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.a5;
            VelvarenTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new MeaPurchaseLayoutDeliveryAdapterItemMethodUnavailableBinding((ConstraintLayout) rootView, title,
                    subtitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // if the ID cannot be resolved in these resources it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
