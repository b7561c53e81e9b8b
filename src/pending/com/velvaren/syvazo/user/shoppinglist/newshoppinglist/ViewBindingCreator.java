/*
 * Binds the new-shopping-list layout to the view group captured at construction, not the one
 * passed to invoke. NewShoppingListView uses it through EditModeViewBinding in edit mode.
 */
package com.velvaren.syvazo.user.shoppinglist.newshoppinglist;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import syvazo.MeaUserLayoutNewShoppingListBinding;
import androidx.viewbinding.ViewBinding;

public final class ViewBindingCreator extends Lambda implements Function1<ViewGroup, ViewBinding> {
    public final ViewGroup group;

    public ViewBindingCreator(ViewGroup viewGroup) {
        super(1);
        this.group = viewGroup;
    }

    @Override
    public final ViewBinding invoke(ViewGroup it) {
        // The argument must still be non-null, though the binding ignores it.
        Intrinsics.checkNotNullParameter(it, "it");
        return MeaUserLayoutNewShoppingListBinding.bind(this.group);
    }
}
