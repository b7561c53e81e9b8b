package com.velvaren.syvazo.address.invoice.form.view;

import android.view.ViewGroup;

import syvazo.MeaAddressLayoutInvoiceFormPersonLegalBinding;
import syvazo.jq4;
import syvazo.lw5;
import syvazo.mf6;
import syvazo.plf;

/**
 * Binds whichever ViewGroup is passed in. It is used by the delegate outside edit mode.
 */
public final class BindingFromViewGroupFactory extends mf6 implements jq4 {
    public BindingFromViewGroupFactory() {
        super(1);
    }

    public final plf invoke(ViewGroup viewGroup) {
        lw5.f(viewGroup, "viewGroup");
        return MeaAddressLayoutInvoiceFormPersonLegalBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ViewGroup) obj);
    }
}
