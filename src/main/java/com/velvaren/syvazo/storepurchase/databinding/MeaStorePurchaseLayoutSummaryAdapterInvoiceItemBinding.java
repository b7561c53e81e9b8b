package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.chooser.VelvarenChooserView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.storepurchase.R;
import com.velvaren.syvazo.ui.components.forminfo.FormInfoView;

/**
 * Binds the invoice card: a CardView root with six required children, one of them a ComposeView.
 */
public final class MeaStorePurchaseLayoutSummaryAdapterInvoiceItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final VelvarenChooserView chooserView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final VelvarenTextView titleText;

    @NonNull
    public final FormInfoView infoView;

    @NonNull
    public final ComposeView composeView;

    public MeaStorePurchaseLayoutSummaryAdapterInvoiceItemBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout containerLayout,
            @NonNull VelvarenChooserView chooserView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull VelvarenTextView titleText,
            @NonNull FormInfoView infoView,
            @NonNull ComposeView composeView
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.chooserView = chooserView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.infoView = infoView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Six nested lookups run in this order, and the order decides which id the exception names
     * when several children are missing. A view of the wrong type under any of these ids throws
     * ClassCastException instead of the NullPointerException below.
     */
    @NonNull
    public static MeaStorePurchaseLayoutSummaryAdapterInvoiceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.C;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout != null) {
                id = R.id.H;
                VelvarenChooserView chooserView = ViewBindings.findChildViewById(rootView, id);
                if (chooserView != null) {
                    id = R.id.I;
                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = R.id.J;
                        VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.K;
                            FormInfoView infoView = ViewBindings.findChildViewById(rootView, id);
                            if (infoView != null) {
                                id = R.id.L;
                                // The ComposeView is looked up last, so its absence is reported
                                // only when the other five were found.
                                ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
                                if (composeView != null) {
                                    // The CardView cast runs only after every child has been
                                    // found.
                                    return new MeaStorePurchaseLayoutSummaryAdapterInvoiceItemBinding(
                                            (CardView)rootView,
                                            containerLayout,
                                            chooserView,
                                            contentLayout,
                                            titleText,
                                            infoView,
                                            composeView
                                    );
                                }
                            }
                        }
                    }
                }
            }

            break missingId;
        }
        // id still holds the failed lookup, since each step overwrites it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
