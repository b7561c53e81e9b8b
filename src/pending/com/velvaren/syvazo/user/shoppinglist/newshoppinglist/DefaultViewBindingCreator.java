package com.velvaren.syvazo.user.shoppinglist.newshoppinglist;

import android.view.ViewGroup;

import syvazo.Function1;
import syvazo.Intrinsics;
import syvazo.Lambda;
import syvazo.MeaUserLayoutNewShoppingListBinding;
import syvazo.ViewBinding;

/**
 * Runtime binding that binds whichever group the lazy delegate passes in.
 */
public final class DefaultViewBindingCreator extends Lambda implements Function1<ViewGroup, ViewBinding> {
    public DefaultViewBindingCreator() {
        super(1);
    }

    @Override
    public final ViewBinding invoke(ViewGroup viewGroup) {
        // Throws if the delegate passes a null group.
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return MeaUserLayoutNewShoppingListBinding.bind(viewGroup);
    }
}
