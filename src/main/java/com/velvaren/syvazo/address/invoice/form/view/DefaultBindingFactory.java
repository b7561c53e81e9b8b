package com.velvaren.syvazo.address.invoice.form.view;

import android.view.ViewGroup;

import syvazo.MeaAddressLayoutInvoiceFormPersonNaturalBinding;
import syvazo.jq4;
import syvazo.lw5;
import syvazo.mf6;
import syvazo.plf;

/**
 * Runtime factory that binds whichever view group it is given, unlike the preview factory.
 */
public final class DefaultBindingFactory extends mf6 implements jq4 {
    public DefaultBindingFactory() {
        super(1);
    }

    public final plf invoke(ViewGroup viewGroup) {
        lw5.f(viewGroup, "viewGroup");
        return MeaAddressLayoutInvoiceFormPersonNaturalBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((ViewGroup) p1);
    }
}
