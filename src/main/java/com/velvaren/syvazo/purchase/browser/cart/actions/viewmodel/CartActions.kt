/*
 * Groups the callbacks for cart actions: removing with a chosen option, adding to an existing
 * list, creating a list from a name, picking a products option, and an optional shopping-list
 * handler.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel

import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.ShoppingListProductsOption

/**
 * shoppingListOptionClicked is nullable, so callers must check it before invoking it.
 */
data class CartActions(
    val removeFromCart: (RemoveFromCartOption) -> Unit,
    val addToShoppingList: (UserShoppingList) -> Unit,
    val createShoppingList: (String) -> Unit,
    val updateWithProductsOption: (ShoppingListProductsOption) -> Unit,
    val shoppingListOptionClicked: (() -> Unit)?
)
