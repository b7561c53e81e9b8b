/*
 * Decides from all cart items whether the combined add-to-shopping-list action applies. It returns
 * true only when neither every item is monetizable nor every item is addable. Koin's Factory
 * annotation supplies a new instance on each request.
 */
package com.velvaren.syvazo.purchase.browser.main.usecase

import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.domain.purchase.cart.Cart
import org.koin.core.annotation.Factory

@Factory
class DetermineShoppingListMultipurpose(
    private val extractAllItems: ExtractAllItemsFromCart
) {

    fun canAddToShoppingList(cart: Cart): Boolean {
        val items = extractAllItems.extractAllItems(cart)

        val hasAnyMonetizableItems = items.all { cartItem -> cartItem.isMonetizable() }
        val hasAnyAddableItems = items.all { cartItem -> cartItem.isAddableToShoppingList() }

        // An empty cart gives false, since all holds on an empty list; one addable and one
        // non-addable item, neither monetizable, give true.
        return !(hasAnyMonetizableItems || hasAnyAddableItems)
    }
}
