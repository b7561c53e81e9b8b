/*
 * Groups the three cart-action use cases so one injected object carries them all.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.usecase

import org.koin.core.annotation.Factory

@Factory
data class CartActionsUseCases(
    val addToShoppingList: AddToShoppingList,
    val createShoppingList: CreateShoppingList,
    val getShoppingLists: GetShoppingLists
)
