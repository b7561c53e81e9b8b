package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.select.payment.SelectPaymentView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleView;

/**
 * A reduced form of the payment card binding, with title, subtitle, rationale and payment views
 * but no encouragement or consent view.
 */
public final class MeaPurchaseLayoutFormAdapterSupplementPaymentItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final VelvarenTextView title;

    @NonNull
    public final VelvarenTextView subtitle;

    @NonNull
    public final InfoRationaleView rationaleView;

    @NonNull
    public final SelectPaymentView paymentView;

    public MeaPurchaseLayoutFormAdapterSupplementPaymentItemBinding(
            @NonNull CardView rootView,
            @NonNull VelvarenTextView title,
            @NonNull VelvarenTextView subtitle,
            @NonNull InfoRationaleView rationaleView,
            @NonNull SelectPaymentView paymentView) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.rationaleView = rationaleView;
        this.paymentView = paymentView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaPurchaseLayoutFormAdapterSupplementPaymentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.g2;
            VelvarenTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.R2;
            VelvarenTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.a3;
            InfoRationaleView rationaleView = ViewBindings.findChildViewById(rootView, id);
            if (rationaleView == null) {
                break missingId;
            }

            id = R.id.m4;
            SelectPaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
            if (paymentView == null) {
                break missingId;
            }

            return new MeaPurchaseLayoutFormAdapterSupplementPaymentItemBinding((CardView) rootView, title, subtitle,
                    rationaleView, paymentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
