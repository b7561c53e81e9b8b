package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.chooser.VelvarenChooserView;
import com.velvaren.syvazo.common.consent.VelvarenConsentsView;
import com.velvaren.syvazo.common.select.delivery.SelectDeliveryView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.purchase.form.main.view.ProductPreviewsView;

/**
 * Holds the fifteen views of an order card rooted at a CardView. Every field is required and is
 * non-null after bind.
 */
public final class MeaPurchaseLayoutFormAdapterOrderItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout productsLayout;

    @NonNull
    public final VelvarenTextView title;

    @NonNull
    public final ComposeView summary;

    @NonNull
    public final LinearLayout deliveryLayout;

    @NonNull
    public final SelectDeliveryView delivery;

    @NonNull
    public final VelvarenChooserView chooser;

    @NonNull
    public final VelvarenTextView quantity;

    /**
     * Filled from the view found under R.id.E1, which bind holds in the local summary2. It is not
     * the ComposeView kept in summary.
     */
    @NonNull
    public final VelvarenTextView total;

    @NonNull
    public final VelvarenConsentsView consents;

    /**
     * statusText is the only plain TextView here. The other text fields are VelvarenTextView, so code
     * that relies on VelvarenTextView must not assume it for this one.
     */
    @NonNull
    public final TextView statusText;

    @NonNull
    public final VelvarenTextView lastStatusChangeText;

    @NonNull
    public final VelvarenTextView messageDialog;

    @NonNull
    public final ProductPreviewsView productPreviews;

    @NonNull
    public final ComposeView backInStock;

    public MeaPurchaseLayoutFormAdapterOrderItemBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout productsLayout,
            @NonNull VelvarenTextView title,
            @NonNull ComposeView summary,
            @NonNull LinearLayout deliveryLayout,
            @NonNull SelectDeliveryView delivery,
            @NonNull VelvarenChooserView chooser,
            @NonNull VelvarenTextView quantity,
            @NonNull VelvarenTextView total,
            @NonNull VelvarenConsentsView consents,
            @NonNull TextView statusText,
            @NonNull VelvarenTextView lastStatusChangeText,
            @NonNull VelvarenTextView messageDialog,
            @NonNull ProductPreviewsView productPreviews,
            @NonNull ComposeView backInStock) {
        this.rootView = rootView;
        this.productsLayout = productsLayout;
        this.title = title;
        this.summary = summary;
        this.deliveryLayout = deliveryLayout;
        this.delivery = delivery;
        this.chooser = chooser;
        this.quantity = quantity;
        this.total = total;
        this.consents = consents;
        this.statusText = statusText;
        this.lastStatusChangeText = lastStatusChangeText;
        this.messageDialog = messageDialog;
        this.productPreviews = productPreviews;
        this.backInStock = backInStock;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaPurchaseLayoutFormAdapterOrderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.Y0;
            LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
            if (productsLayout == null) {
                break missingId;
            }

            id = R.id.Z0;
            VelvarenTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.a1;
            ComposeView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.e1;
            LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryLayout == null) {
                break missingId;
            }

            id = R.id.g1;
            SelectDeliveryView delivery = ViewBindings.findChildViewById(rootView, id);
            if (delivery == null) {
                break missingId;
            }

            id = R.id.l1;
            VelvarenChooserView chooser = ViewBindings.findChildViewById(rootView, id);
            if (chooser == null) {
                break missingId;
            }

            id = R.id.w1;
            VelvarenTextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.E1;
            // The suffix keeps this local apart from the ComposeView named summary above. Its
            // value goes into the total field.
            VelvarenTextView summary2 = ViewBindings.findChildViewById(rootView, id);
            if (summary2 == null) {
                break missingId;
            }

            id = R.id.x2;
            VelvarenConsentsView consents = ViewBindings.findChildViewById(rootView, id);
            if (consents == null) {
                break missingId;
            }

            id = R.id.B2;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.L2;
            VelvarenTextView lastStatusChangeText = ViewBindings.findChildViewById(rootView, id);
            if (lastStatusChangeText == null) {
                break missingId;
            }

            id = R.id.O2;
            VelvarenTextView messageDialog = ViewBindings.findChildViewById(rootView, id);
            if (messageDialog == null) {
                break missingId;
            }

            id = R.id.I3;
            ProductPreviewsView productPreviews = ViewBindings.findChildViewById(rootView, id);
            if (productPreviews == null) {
                break missingId;
            }

            id = R.id.A4;
            ComposeView backInStock = ViewBindings.findChildViewById(rootView, id);
            if (backInStock == null) {
                break missingId;
            }

            // rootView must be a CardView, or this cast throws ClassCastException. Arguments are
            // positional, and summary2 lands in the total slot.
            return new MeaPurchaseLayoutFormAdapterOrderItemBinding((CardView) rootView, productsLayout, title, summary,
                    deliveryLayout, delivery, chooser, quantity, summary2, consents, statusText, lastStatusChangeText,
                    messageDialog, productPreviews, backInStock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
