/*
 * A one-argument function object that returns the monetization banner binding by binding the
 * ViewGroup it receives. MonetizationBannerView hands it to its LazyViewBinding delegate outside
 * edit mode.
 */
package com.velvaren.syvazo.ui.components.banner.monetization;

import android.view.ViewGroup;

import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.Lambda;
import syvazo.MeaUiLayoutMonetizationBannerBinding;
import syvazo.ViewBinding;

public final class BindingFactory extends Lambda implements Function1<ViewGroup, ViewBinding> {

    public BindingFactory() {
        super(1);
    }

    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return MeaUiLayoutMonetizationBannerBinding.bind(viewGroup);
    }
}
