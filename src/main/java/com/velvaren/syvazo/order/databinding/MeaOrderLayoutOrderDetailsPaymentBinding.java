package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.ui.components.banktransferinfo.BankTransferInfoView;

/**
 * Payment card binding. cardContainer is the root CardView itself, not a separate child.
 */
public final class MeaOrderLayoutOrderDetailsPaymentBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final BankTransferInfoView bankTransferInfoView;

    @NonNull
    public final VelvarenTextView paymentMethodText;

    @NonNull
    public final VelvarenTextView paymentStatusText;

    @NonNull
    public final CardView cardContainer;

    public MeaOrderLayoutOrderDetailsPaymentBinding(@NonNull CardView rootView,
            @NonNull BankTransferInfoView bankTransferInfoView, @NonNull VelvarenTextView paymentMethodText,
            @NonNull VelvarenTextView paymentStatusText,
            @NonNull CardView cardContainer) {
        this.rootView = rootView;
        this.bankTransferInfoView = bankTransferInfoView;
        this.paymentMethodText = paymentMethodText;
        this.paymentStatusText = paymentStatusText;
        this.cardContainer = cardContainer;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaOrderLayoutOrderDetailsPaymentBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // bankTransferInfoView is required. A layout that omits it makes bind throw even when
            // both payment text views are present.
            id = R.id.k;
            BankTransferInfoView bankTransferInfoView = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferInfoView == null) {
                break missingId;
            }

            id = R.id.R0;
            VelvarenTextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodText == null) {
                break missingId;
            }

            id = R.id.S0;
            VelvarenTextView paymentStatusText = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusText == null) {
                break missingId;
            }

            // Repeats the cast of rootView. This step can fail only with ClassCastException,
            // because the root is never looked up by id.
            CardView cardContainer = (CardView) rootView;

            return new MeaOrderLayoutOrderDetailsPaymentBinding((CardView) rootView, bankTransferInfoView,
                    paymentMethodText, paymentStatusText, cardContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
