package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.consent.VelvarenConsentView;
import com.velvaren.syvazo.common.select.payment.SelectPaymentView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.purchase.form.main.view.PaymentMethodEncouragementView;
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleView;

/**
 * Holds a payment card's title, subtitle, encouragement view, rationale view, consent view and
 * payment selector, all of them required.
 */
public final class MeaPurchaseLayoutFormAdapterPaymentItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final VelvarenTextView title;

    @NonNull
    public final VelvarenTextView subtitle;

    @NonNull
    public final PaymentMethodEncouragementView paymentMethodEncouragementView;

    @NonNull
    public final InfoRationaleView rationaleView;

    @NonNull
    public final VelvarenConsentView consentView;

    @NonNull
    public final SelectPaymentView paymentView;

    public MeaPurchaseLayoutFormAdapterPaymentItemBinding(
            @NonNull CardView rootView,
            @NonNull VelvarenTextView title,
            @NonNull VelvarenTextView subtitle,
            @NonNull PaymentMethodEncouragementView paymentMethodEncouragementView,
            @NonNull InfoRationaleView rationaleView,
            @NonNull VelvarenConsentView consentView,
            @NonNull SelectPaymentView paymentView) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.paymentMethodEncouragementView = paymentMethodEncouragementView;
        this.rationaleView = rationaleView;
        this.consentView = consentView;
        this.paymentView = paymentView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaPurchaseLayoutFormAdapterPaymentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The supplement payment binding reads the same g2, R2, a3 and m4 IDs, but it lacks
            // the encouragement and consent views.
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

            id = R.id.V2;
            PaymentMethodEncouragementView paymentMethodEncouragementView = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodEncouragementView == null) {
                break missingId;
            }

            id = R.id.a3;
            InfoRationaleView rationaleView = ViewBindings.findChildViewById(rootView, id);
            if (rationaleView == null) {
                break missingId;
            }

            id = R.id.a4;
            VelvarenConsentView consentView = ViewBindings.findChildViewById(rootView, id);
            if (consentView == null) {
                break missingId;
            }

            id = R.id.m4;
            SelectPaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
            if (paymentView == null) {
                break missingId;
            }

            return new MeaPurchaseLayoutFormAdapterPaymentItemBinding((CardView) rootView, title, subtitle,
                    paymentMethodEncouragementView, rationaleView, consentView, paymentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
