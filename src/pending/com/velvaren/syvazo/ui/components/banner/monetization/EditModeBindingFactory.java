/*
 * A one-argument function object that MonetizationBannerView uses when isInEditMode is true. It
 * binds the monetization banner layout of the ViewGroup captured at construction rather than the
 * one passed in.
 */
package com.velvaren.syvazo.ui.components.banner.monetization;

import android.view.ViewGroup;

import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.Lambda;
import syvazo.MeaUiLayoutMonetizationBannerBinding;
import syvazo.ViewBinding;

public final class EditModeBindingFactory extends Lambda implements Function1<ViewGroup, ViewBinding> {
    public final /* synthetic */ ViewGroup $viewGroup;

    public EditModeBindingFactory(ViewGroup viewGroup) {
        super(1);
        this.$viewGroup = viewGroup;
    }


    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // The argument is only checked. The binding always comes from the captured view, which is
        // the banner view itself.
        return MeaUiLayoutMonetizationBannerBinding.bind(this.$viewGroup);
    }
}
