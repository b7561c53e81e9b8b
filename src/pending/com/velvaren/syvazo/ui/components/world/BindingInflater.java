/*
 * Binds the world layout's children inside a view group to MeaUiLayoutVelvarenWorldBinding;
 * VelvarenWorldView's lazy binding property calls it on first access.
 */
package com.velvaren.syvazo.ui.components.world;

import android.view.ViewGroup;

import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.Lambda;
import syvazo.MeaUiLayoutVelvarenWorldBinding;
import syvazo.ViewBinding;

public final class BindingInflater extends Lambda implements Function1 {
    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.f(viewGroup, "viewGroup");
        // Children from mea_ui_layout_velvaren_world must already be inflated into viewGroup before
        // bind is called.
        return MeaUiLayoutVelvarenWorldBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ViewGroup) obj);
    }

    public BindingInflater() {
        // Arity 1: one view-group argument.
        super(1);
    }
}
