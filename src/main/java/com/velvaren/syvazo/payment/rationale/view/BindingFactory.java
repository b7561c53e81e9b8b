package com.velvaren.syvazo.payment.rationale.view;

import android.view.ViewGroup;

import syvazo.Callback1;
import syvazo.LambdaBase;
import syvazo.LayoutBinding;
import syvazo.MeaPaymentLayoutPaymentRationaleBinding;
import syvazo.NullChecks;

/**
 * Runtime factory: binds the rationale layout onto whichever view group the delegate passes in.
 */
public final class BindingFactory extends LambdaBase implements Callback1 {
    public BindingFactory() {
        super(1);
    }

    public final LayoutBinding invoke(ViewGroup viewGroup) {
        NullChecks.checkParameter(viewGroup, "viewGroup");
        return MeaPaymentLayoutPaymentRationaleBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ViewGroup) o);
    }
}
