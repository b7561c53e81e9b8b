/*
 * A one-argument function object that returns the number badge binding by binding the ViewGroup it
 * receives. VelvarenNumberBadgeView uses it outside edit mode.
 */
package com.velvaren.syvazo.ui.components.numberbadge;

import android.view.ViewGroup;

import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.Lambda;
import syvazo.MeaUiLayoutNumberBadgeBinding;
import syvazo.ViewBinding;

public final class BindingFactory extends Lambda implements Function1<ViewGroup, ViewBinding> {

    public BindingFactory() {
        super(1);
    }

    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return MeaUiLayoutNumberBadgeBinding.bind(viewGroup);
    }
}
