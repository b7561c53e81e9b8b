package com.velvaren.syvazo.address.invoice.form.view;

import android.view.ViewGroup;

import syvazo.MeaAddressLayoutInvoiceFormPersonLegalBinding;
import syvazo.jq4;
import syvazo.lw5;
import syvazo.mf6;
import syvazo.plf;

/**
 * Binds the group captured at construction and ignores the argument. Only the edit-mode delegate
 * uses it.
 */
public final class BindingFromGroupFactory extends mf6 implements jq4 {
    public final ViewGroup group;

    public BindingFromGroupFactory(ViewGroup group) {
        super(1);
        this.group = group;
    }

    public final plf invoke(ViewGroup it) {
        lw5.f(it, "it");
        return MeaAddressLayoutInvoiceFormPersonLegalBinding.bind(this.group);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ViewGroup) obj);
    }
}
