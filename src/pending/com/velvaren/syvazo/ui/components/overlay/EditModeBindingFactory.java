/*
 * Builds the overlay layout binding from the view group captured at construction.
 */
package com.velvaren.syvazo.ui.components.overlay;

import android.view.ViewGroup;

import syvazo.Callback1;
import syvazo.LambdaBase;
import syvazo.LayoutBinding;
import syvazo.MeaUiLayoutOverlayBinding;
import syvazo.NullChecks;

public final class EditModeBindingFactory extends LambdaBase implements Callback1 {
    public final ViewGroup $this_binding;

    public EditModeBindingFactory(ViewGroup viewGroup) {
        super(1);
        this.$this_binding = viewGroup;
    }

    public final LayoutBinding invoke(ViewGroup it) {
        NullChecks.checkParameter(it, "it");
        // Only the captured view is bound; the argument is null-checked and otherwise ignored, so
        // the binding always belongs to the view that created this factory.
        return MeaUiLayoutOverlayBinding.bind(this.$this_binding);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ViewGroup) o);
    }
}
