/*
 * Creates a shopping list by name with optional products, then stores the new list locally and
 * updates user state before emitting only the created list.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.usecase

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListCreateResponse
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.purchase.browser.cart.actions.model.CartActionsRepository
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.annotation.Factory

@Factory
class CreateShoppingList(
    private val repository: CartActionsRepository,
    private val userShoppingListDao: UserShoppingListDao,
    private val userStateChanger: UserStateChanger,
) {

    /**
     * A null productIds is passed to the repository unchanged. The side effects run before map, so
     * they still receive the full response, including its state.
     */
    operator fun invoke(shoppingListName: ShoppingListName, productIds: List<String>?) =
        repository.addProductsByName(shoppingListName, productIds)
            .doOnSuccess(::updateShoppingLists)
            .map { it.shoppingList }
            .toResourceObservable()

    private fun updateShoppingLists(response: UserShoppingListCreateResponse) {
        // Blocks until the local insert completes, so user state changes only after the list is
        // stored; an insert error fails the stream.
        userShoppingListDao.addShoppingList(response.shoppingList).blockingAwait()
        userStateChanger.setShoppingListsState(response.state)
    }
}
