package com.velvaren.syvazo.address.delivery.form.view.formview;

import android.view.ViewGroup;

import syvazo.LambdaBase;
import syvazo.LayoutBinding;
import syvazo.MeaAddressLayoutAddressFormInvoiceAndForeignWithButtonBinding;
import syvazo.UnaryFunction;

/**
 * Runtime path: binds whichever group it is passed, so the caller picks the root.
 */
public final class InvoiceViewBindingCreator extends LambdaBase implements UnaryFunction {
    public InvoiceViewBindingCreator() {
        super(1);
    }

    public final LayoutBinding invoke(ViewGroup viewGroup) {
        return MeaAddressLayoutAddressFormInvoiceAndForeignWithButtonBinding.bind(viewGroup);
    }

    /**
     * A non-ViewGroup argument fails with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((ViewGroup) o);
    }
}
