/*
 * A one-argument function object that VelvarenNumberBadgeView uses when isInEditMode is true. It
 * binds the number badge layout of the ViewGroup captured at construction.
 */
package com.velvaren.syvazo.ui.components.numberbadge;

import android.view.ViewGroup;

import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.Lambda;
import syvazo.MeaUiLayoutNumberBadgeBinding;
import syvazo.ViewBinding;

public final class EditModeBindingFactory extends Lambda implements Function1<ViewGroup, ViewBinding> {
    public final /* synthetic */ ViewGroup $viewGroup;

    public EditModeBindingFactory(ViewGroup viewGroup) {
        super(1);
        this.$viewGroup = viewGroup;
    }


    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // The argument is only checked. The binding comes from the captured badge view.
        return MeaUiLayoutNumberBadgeBinding.bind(this.$viewGroup);
    }
}
