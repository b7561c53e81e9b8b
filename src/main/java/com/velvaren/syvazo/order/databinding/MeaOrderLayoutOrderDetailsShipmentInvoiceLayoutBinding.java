package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.ui.components.forminfo.FormInfoView;

/**
 * Invoice section binding. All five views, including invoiceInfoView, must be present for bind to
 * succeed.
 */
public final class MeaOrderLayoutOrderDetailsShipmentInvoiceLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VelvarenTextView invoiceAddressText;

    @NonNull
    public final VelvarenTextView invoiceCompanyText;

    @NonNull
    public final FormInfoView invoiceInfoView;

    @NonNull
    public final VelvarenTextView invoiceNameText;

    @NonNull
    public final VelvarenTextView invoiceTaxIdText;

    public MeaOrderLayoutOrderDetailsShipmentInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull VelvarenTextView invoiceAddressText, @NonNull VelvarenTextView invoiceCompanyText,
            @NonNull FormInfoView invoiceInfoView,
            @NonNull VelvarenTextView invoiceNameText, @NonNull VelvarenTextView invoiceTaxIdText) {
        this.rootView = rootView;
        this.invoiceAddressText = invoiceAddressText;
        this.invoiceCompanyText = invoiceCompanyText;
        this.invoiceInfoView = invoiceInfoView;
        this.invoiceNameText = invoiceNameText;
        this.invoiceTaxIdText = invoiceTaxIdText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaOrderLayoutOrderDetailsShipmentInvoiceLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.h0;
            VelvarenTextView invoiceAddressText = ViewBindings.findChildViewById(rootView, id);
            if (invoiceAddressText == null) {
                break missingId;
            }

            id = R.id.i0;
            VelvarenTextView invoiceCompanyText = ViewBindings.findChildViewById(rootView, id);
            if (invoiceCompanyText == null) {
                break missingId;
            }

            id = R.id.k0;
            // The assignment casts to FormInfoView. An id that points at a different view class
            // throws ClassCastException rather than producing the missing-view error.
            FormInfoView invoiceInfoView = ViewBindings.findChildViewById(rootView, id);
            if (invoiceInfoView == null) {
                break missingId;
            }

            id = R.id.l0;
            VelvarenTextView invoiceNameText = ViewBindings.findChildViewById(rootView, id);
            if (invoiceNameText == null) {
                break missingId;
            }

            id = R.id.m0;
            VelvarenTextView invoiceTaxIdText = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTaxIdText == null) {
                break missingId;
            }

            // The constructor stores the given views without checks. @NonNull is an annotation
            // only, so the null checks above are where non-null is actually guaranteed.
            return new MeaOrderLayoutOrderDetailsShipmentInvoiceLayoutBinding((ConstraintLayout) rootView,
                    invoiceAddressText, invoiceCompanyText, invoiceInfoView, invoiceNameText, invoiceTaxIdText);
        }
        // getResourceName turns the int id into its full resource name for the message. An unknown
        // id would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
