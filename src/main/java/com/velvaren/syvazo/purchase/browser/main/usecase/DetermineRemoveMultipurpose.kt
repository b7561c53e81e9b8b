/*
 * Decides from all cart items whether the combined remove action applies. Each of the three flags
 * is true only when every item matches. The result is true only when none of them holds, meaning
 * the items are mixed.
 */
package com.velvaren.syvazo.purchase.browser.main.usecase

import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.domain.purchase.cart.Cart

class DetermineRemoveMultipurpose(
    private val extractAllItems: ExtractAllItemsFromCart
) {

    fun canRemove(cart: Cart): Boolean {
        val items = extractAllItems.extractAllItems(cart)

        val hasAnyMonetizableItems = items.all { cartItem -> cartItem.isMonetizable() }
        val hasAnyRemovableItems = items.all { cartItem -> cartItem.isRemovable() }
        val hasAnyDeletableItems = items.all { cartItem -> cartItem.isDeletable() }

        // all is true on an empty list, so an empty cart gives false; a cart where every item is
        // removable also gives false.
        return !(hasAnyMonetizableItems || hasAnyRemovableItems || hasAnyDeletableItems)
    }
}
