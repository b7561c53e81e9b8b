/*
 * Adds products to an existing shopping list through the repository and, once the call succeeds,
 * pushes the returned lists state into user state before the result is wrapped by
 * toResourceObservable.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.usecase

import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListsState
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.purchase.browser.cart.actions.model.CartActionsRepository
import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.annotation.Factory

@Factory
class AddToShoppingList(
    private val repository: CartActionsRepository,
    private val userStateChanger: UserStateChanger,
) {

    /**
     * The state update runs only on success, so a failed call leaves user state untouched.
     */
    operator fun invoke(shoppingList: UserShoppingList, productIds: List<String>) =
        repository.addToShoppingList(shoppingList, productIds)
            .doOnSuccess(::updateShoppingLists)
            .toResourceObservable()

    private fun updateShoppingLists(shoppingLists: UserShoppingListsState) {
        userStateChanger.setShoppingListsState(shoppingLists)
    }
}
