/*
 * Decides whether a typed shopping list name is still free by comparing it with the value of each
 * existing ShoppingListName. NewShoppingListView adds it as a validation rule on the name field.
 */
package com.velvaren.syvazo.user.shoppinglist.newshoppinglist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Returns true when none of the existing shopping lists has the given name. */
public final class ListNameUniquenessCheck extends Lambda<Boolean> implements Function1<String, Boolean> {
    /**
     * Names the input is compared against.
     */
    public final List<ShoppingListName> items;

    public ListNameUniquenessCheck(List<ShoppingListName> items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Boolean invoke(String it) {
        // A null input throws here, before any comparison.
        Intrinsics.checkNotNullParameter(it, "it");
        boolean unique = true;
        // With an empty list the loop is skipped, so any name counts as unique.
        if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator<ShoppingListName> iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(iterator.next().getValue(), it)) {
                    unique = false;
                    break;
                }
            }
        }
        return Boolean.valueOf(unique);
    }
}
