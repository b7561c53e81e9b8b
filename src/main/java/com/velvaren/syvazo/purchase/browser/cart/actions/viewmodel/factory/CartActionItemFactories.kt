/*
 * Collects the four item factories into one injectable value, so CartActionsFactory takes a single
 * dependency and reaches each screen's item builder through a named field.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory

import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items.AddToShoppingListItemsFactory
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items.AddToShoppingListProductSelectionItemsFactory
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items.EditCartItemsFactory
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items.RemoveFromCartItemsFactory

import org.koin.core.annotation.Factory

@Factory
data class CartActionItemFactories(
    val editCart: EditCartItemsFactory,
    val removeFromCart: RemoveFromCartItemsFactory,
    val addToShoppingListProductSelection: AddToShoppingListProductSelectionItemsFactory,
    val addToShoppingList: AddToShoppingListItemsFactory
)
