package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

/**
 * Shipment delivery binding with nine required views below a LinearLayout root. bind fails as a
 * whole if any one of them is absent.
 */
public final class MeaOrderLayoutOrderDetailsShipmentDeliveryLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final VelvarenTextView deliveryAddressText;

    @NonNull
    public final VelvarenTextView deliveryDateText;

    @NonNull
    public final VelvarenTextView deliveryMethodText;

    @NonNull
    public final LinearLayout deliveryDetailsLayout;

    @NonNull
    public final VelvarenTextView deliveryStatusText;

    @NonNull
    public final VelvarenTextView recipientNameText;

    @NonNull
    public final VelvarenTextView recipientPhoneText;

    @NonNull
    public final VelvarenTextView trackingNumberText;

    public MeaOrderLayoutOrderDetailsShipmentDeliveryLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout container, @NonNull VelvarenTextView deliveryAddressText,
            @NonNull VelvarenTextView deliveryDateText, @NonNull VelvarenTextView deliveryMethodText,
            @NonNull LinearLayout deliveryDetailsLayout, @NonNull VelvarenTextView deliveryStatusText,
            @NonNull VelvarenTextView recipientNameText, @NonNull VelvarenTextView recipientPhoneText,
            @NonNull VelvarenTextView trackingNumberText) {
        this.rootView = rootView;
        this.container = container;
        this.deliveryAddressText = deliveryAddressText;
        this.deliveryDateText = deliveryDateText;
        this.deliveryMethodText = deliveryMethodText;
        this.deliveryDetailsLayout = deliveryDetailsLayout;
        this.deliveryStatusText = deliveryStatusText;
        this.recipientNameText = recipientNameText;
        this.recipientPhoneText = recipientPhoneText;
        this.trackingNumberText = trackingNumberText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaOrderLayoutOrderDetailsShipmentDeliveryLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // container and deliveryDetailsLayout are themselves layouts. findChildViewById
            // searches the whole subtree below rootView, so views nested inside them are still
            // found by id.
            id = R.id.D;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.E;
            VelvarenTextView deliveryAddressText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressText == null) {
                break missingId;
            }

            id = R.id.F;
            VelvarenTextView deliveryDateText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateText == null) {
                break missingId;
            }

            id = R.id.G;
            VelvarenTextView deliveryMethodText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodText == null) {
                break missingId;
            }

            id = R.id.H;
            // The view is typed as LinearLayout here. Changing its type in the layout makes this
            // assignment throw ClassCastException instead of reaching the null check.
            LinearLayout deliveryDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsLayout == null) {
                break missingId;
            }

            id = R.id.I;
            VelvarenTextView deliveryStatusText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryStatusText == null) {
                break missingId;
            }

            // The lookup order decides which view an error names. With both recipient views
            // missing, the message names the id of recipientNameText.
            id = R.id.L;
            VelvarenTextView recipientNameText = ViewBindings.findChildViewById(rootView, id);
            if (recipientNameText == null) {
                break missingId;
            }

            id = R.id.O;
            VelvarenTextView recipientPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (recipientPhoneText == null) {
                break missingId;
            }

            id = R.id.P;
            VelvarenTextView trackingNumberText = ViewBindings.findChildViewById(rootView, id);
            if (trackingNumberText == null) {
                break missingId;
            }

            // rootView is cast only at this point, so a root of the wrong type is reported only
            // after all nine children were found.
            return new MeaOrderLayoutOrderDetailsShipmentDeliveryLayoutBinding((LinearLayout) rootView, container,
                    deliveryAddressText, deliveryDateText, deliveryMethodText, deliveryDetailsLayout,
                    deliveryStatusText, recipientNameText, recipientPhoneText, trackingNumberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
