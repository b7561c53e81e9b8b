package com.velvaren.syvazo.address.delivery.form.view.formview;

import android.view.ViewGroup;

import syvazo.LambdaBase;
import syvazo.LayoutBinding;
import syvazo.MeaAddressLayoutAddressFormDomesticWithButtonBinding;
import syvazo.UnaryFunction;

/**
 * Runtime path: binds whichever group it is passed, so the caller picks the root.
 */
public final class DomesticViewBindingCreator extends LambdaBase implements UnaryFunction {
    public DomesticViewBindingCreator() {
        super(1);
    }

    public final LayoutBinding invoke(ViewGroup viewGroup) {
        return MeaAddressLayoutAddressFormDomesticWithButtonBinding.bind(viewGroup);
    }

    /**
     * A non-ViewGroup argument fails with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((ViewGroup) o);
    }
}
