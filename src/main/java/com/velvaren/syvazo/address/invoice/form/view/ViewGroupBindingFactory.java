package com.velvaren.syvazo.address.invoice.form.view;

import android.view.ViewGroup;

import syvazo.MeaAddressLayoutInvoiceFormPersonNaturalBinding;
import syvazo.jq4;
import syvazo.lw5;
import syvazo.mf6;
import syvazo.plf;

/**
 * Used only for the layout editor preview; always binds the captured view group and ignores the
 * argument.
 */
public final class ViewGroupBindingFactory extends mf6 implements jq4 {
    public final ViewGroup viewGroup;

    public ViewGroupBindingFactory(ViewGroup viewGroup) {
        super(1);
        this.viewGroup = viewGroup;
    }

    public final plf invoke(ViewGroup it) {
        lw5.f(it, "it");
        return MeaAddressLayoutInvoiceFormPersonNaturalBinding.bind(this.viewGroup);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((ViewGroup) p1);
    }
}
