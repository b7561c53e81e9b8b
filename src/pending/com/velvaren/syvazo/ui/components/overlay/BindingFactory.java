/*
 * Builds the overlay layout binding from the view group passed in; the Object overload casts its
 * argument to ViewGroup and defers to the typed invoke, which null-checks it first.
 */
package com.velvaren.syvazo.ui.components.overlay;

import android.view.ViewGroup;

import syvazo.Callback1;
import syvazo.LambdaBase;
import syvazo.LayoutBinding;
import syvazo.MeaUiLayoutOverlayBinding;
import syvazo.NullChecks;

public final class BindingFactory extends LambdaBase implements Callback1 {
    public BindingFactory() {
        super(1);
    }

    public final LayoutBinding invoke(ViewGroup viewGroup) {
        NullChecks.checkParameter(viewGroup, "viewGroup");
        return MeaUiLayoutOverlayBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ViewGroup) o);
    }
}
