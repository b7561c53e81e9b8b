/*
 * Supplies the featured card binding for the editor preview of FeaturedCardView, and always binds
 * the view group given at construction.
 */
package com.velvaren.syvazo.common.view.featured;

import android.view.ViewGroup;

import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.Lambda;
import syvazo.MeaCommonLayoutFeaturedCardBinding;
import syvazo.ViewBinding;

public final class EditModeBindingFactory
        extends Lambda
        implements Function1
{
    public final ViewGroup group;

    public EditModeBindingFactory(ViewGroup group)
    {
        super(1);
        this.group = group;
    }

    // Binds the captured view group, not the passed one.
    public final ViewBinding invoke(ViewGroup it)
    {
        Intrinsics.checkNotNullParameter(it, "it");
        return MeaCommonLayoutFeaturedCardBinding.bind(this.group);
    }

    @Override
    public Object invoke(Object o)
    {
        // Untyped entry point whose cast makes any argument that is not a ViewGroup fail with
        // ClassCastException before the typed invoke runs.
        return invoke((ViewGroup) o);
    }
}
