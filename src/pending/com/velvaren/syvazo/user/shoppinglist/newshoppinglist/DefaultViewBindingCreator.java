/*
 * Builds the new-shopping-list layout binding from whichever view group it is handed.
 * NewShoppingListView uses it through LazyViewBinding whenever the view is not in edit mode.
 */
package com.velvaren.syvazo.user.shoppinglist.newshoppinglist;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import syvazo.MeaUserLayoutNewShoppingListBinding;
import androidx.viewbinding.ViewBinding;

public final class DefaultViewBindingCreator extends Lambda implements Function1<ViewGroup, ViewBinding> {
    public DefaultViewBindingCreator() {
        super(1);
    }

    @Override
    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return MeaUserLayoutNewShoppingListBinding.bind(viewGroup);
    }
}
