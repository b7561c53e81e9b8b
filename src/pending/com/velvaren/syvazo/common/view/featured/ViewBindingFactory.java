/*
 * Creates the featured card binding from whatever view group it is called with; FeaturedCardView
 * uses it outside edit mode.
 */
package com.velvaren.syvazo.common.view.featured;

import android.view.ViewGroup;

import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.Lambda;
import syvazo.MeaCommonLayoutFeaturedCardBinding;
import syvazo.ViewBinding;

public final class ViewBindingFactory
        extends Lambda
        implements Function1
{
    public ViewBindingFactory()
    {
        super(1);
    }

    public final ViewBinding invoke(ViewGroup viewGroup)
    {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return MeaCommonLayoutFeaturedCardBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object o)
    {
        // Casts the untyped argument, so an argument that is not a ViewGroup fails with
        // ClassCastException.
        return invoke((ViewGroup) o);
    }
}
