package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.storepurchase.R;
import com.velvaren.syvazo.storepurchase.paymentmethods.chooser.StorePaymentMethodChooser;
import com.velvaren.syvazo.ui.components.forminfo.FormInfoView;

/**
 * Binds the payment card: two info views, a title and the payment method chooser, under a CardView
 * root.
 */
public final class MeaStorePurchaseLayoutSummaryAdapterPaymentItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final FormInfoView firstInfoView;

    @NonNull
    public final FormInfoView secondInfoView;

    @NonNull
    public final VelvarenTextView titleText;

    @NonNull
    public final StorePaymentMethodChooser paymentMethodChooser;

    /**
     * Both FormInfoView parameters share a type, so swapping them still compiles. Pass the view
     * for the first id before the second.
     */
    public MeaStorePurchaseLayoutSummaryAdapterPaymentItemBinding(
            @NonNull CardView rootView,
            @NonNull FormInfoView firstInfoView,
            @NonNull FormInfoView secondInfoView,
            @NonNull VelvarenTextView titleText,
            @NonNull StorePaymentMethodChooser paymentMethodChooser
    ) {
        this.rootView = rootView;
        this.firstInfoView = firstInfoView;
        this.secondInfoView = secondInfoView;
        this.titleText = titleText;
        this.paymentMethodChooser = paymentMethodChooser;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Four required lookups. The first one that returns null decides the id named in the
     * exception.
     */
    @NonNull
    public static MeaStorePurchaseLayoutSummaryAdapterPaymentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.B;
            FormInfoView firstInfoView = ViewBindings.findChildViewById(rootView, id);
            if (firstInfoView != null) {
                id = R.id.D;
                FormInfoView secondInfoView = ViewBindings.findChildViewById(rootView, id);
                if (secondInfoView != null) {
                    id = R.id.N;
                    VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.W;
                        // The chooser is looked up last, so its absence is reported only when the
                        // first three were found.
                        StorePaymentMethodChooser paymentMethodChooser = ViewBindings.findChildViewById(rootView, id);
                        if (paymentMethodChooser != null) {
                            return new MeaStorePurchaseLayoutSummaryAdapterPaymentItemBinding(
                                    (CardView)rootView,
                                    firstInfoView,
                                    secondInfoView,
                                    titleText,
                                    paymentMethodChooser
                            );
                        }
                    }
                }
            }

            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
