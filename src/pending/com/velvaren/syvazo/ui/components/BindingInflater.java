/*
 * Binds the premium subscription layout's children, already inflated into the given view group, to
 * their generated binding; PremiumSubscriptionView's lazy binding property uses it on first
 * access.
 */
package com.velvaren.syvazo.ui.components;

import android.view.ViewGroup;

import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.Lambda;
import syvazo.MeaUiLayoutPremiumSubscriptionBinding;
import syvazo.ViewBinding;

public final class BindingInflater extends Lambda implements Function1 {
    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.f(viewGroup, "viewGroup");
        return MeaUiLayoutPremiumSubscriptionBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ViewGroup) obj);
    }

    public BindingInflater() {
        super(1);
    }
}
