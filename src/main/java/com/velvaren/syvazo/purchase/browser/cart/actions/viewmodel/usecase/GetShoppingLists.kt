/*
 * Loads the user's shopping lists from the repository, saves them locally and refreshes user state
 * on success, then emits the lists wrapped by toResourceObservable.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.usecase

import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.purchase.browser.cart.actions.model.CartActionsRepository
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.annotation.Factory

@Factory
class GetShoppingLists(
    private val repository: CartActionsRepository,
    private val userStateChanger: UserStateChanger,
    private val userShoppingListDao: UserShoppingListDao,
) {

    operator fun invoke() =
        repository.loadCart()
            .doOnSuccess(::updateShoppingLists)
            .toResourceObservable()

    /**
     * The local save is awaited on the emitting thread before user state changes; if saving fails,
     * the exception becomes the stream's error and user state is not updated.
     */
    private fun updateShoppingLists(shoppingLists: List<UserShoppingList>) {
        userShoppingListDao.saveShoppingLists(shoppingLists).blockingAwait()
        userStateChanger.updateShoppingLists(shoppingLists)
    }
}
