package com.velvaren.syvazo.address.delivery.form.view.formview;

import android.view.ViewGroup;

import syvazo.LambdaBase;
import syvazo.LayoutBinding;
import syvazo.MeaAddressLayoutAddressFormInvoiceAndForeignWithButtonBinding;
import syvazo.UnaryFunction;

/**
 * Binds the captured view, ignoring the group it is given.
 */
public final class InvoiceViewBindingFactory extends LambdaBase implements UnaryFunction {
    /**
     * The view the binding is built from; the group passed to invoke is ignored.
     */
    public final ViewGroup root;

    public InvoiceViewBindingFactory(ViewGroup viewGroup) {
        super(1);
        this.root = viewGroup;
    }

    /**
     * Edit-mode path; invoke(Object) throws ClassCastException for anything but a ViewGroup.
     */
    public final LayoutBinding invoke(ViewGroup it) {
        return MeaAddressLayoutAddressFormInvoiceAndForeignWithButtonBinding.bind(this.root);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ViewGroup) o);
    }
}
