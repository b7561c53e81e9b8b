/*
 * Adds one product to a named shopping list for a custom action, creating the list when no list of
 * that name exists. observeShoppingLists exposes the repository's list stream. The observer from
 * createFetchAndAddObserver, on a successful fetch, replaces the cached lists and then runs the
 * add. The add is skipped when the user is not logged in, and lists are matched by exact name
 * against that cache. Every outcome of the repository calls is only logged.
 */
package com.velvaren.syvazo.synerisemessaging.action.usecase

import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.ixlera.IxleraCustomActionParamsAddToShoppingList
import com.velvaren.syvazo.synerisemessaging.action.model.IxleraCustomActionRepository
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import timber.log.Timber

internal class IxleraAddToShoppingListUseCase(
    private val repository: IxleraCustomActionRepository,
    private val userStateHolder: UserStateHolder,
) {

    /**
     * Cache of the latest fetched lists; it is empty until the first successful fetch, so a lookup
     * before then finds nothing.
     */
    private var shoppingLists: List<UserShoppingList> = emptyList()

    private fun storeListsAndAddProduct(
        list: List<UserShoppingList>,
        params: IxleraCustomActionParamsAddToShoppingList,
    ) {
        // Must be stored before adding, since the name lookup reads this field.
        shoppingLists = list
        addProductToShoppingList(params)
    }

    private fun addProductToNewList(params: IxleraCustomActionParamsAddToShoppingList) {
        repository
            .createShoppingList(
                name = params.listName,
                items = listOf(params.product),
            )
            .d(
                createAddListObserver(),
            )
    }

    private fun createAddListObserver(): RxDisposableObserver {
        return RxDisposableObserver.create { resource ->
            resource.onSuccess {
                Timber.d(
                    "Ixlera custom action: adding new shopping list success.",
                )
            }
            resource.onError {
                Timber.d(
                    it.throwable,
                    "Ixlera custom action: error while adding new shopping list.",
                )
            }
        }
    }

    private fun addProductToExistingList(
        shoppingList: UserShoppingList,
        params: IxleraCustomActionParamsAddToShoppingList,
    ) {
        repository
            .addProductsToShoppingList(
                listId = shoppingList.id,
                listName = shoppingList.name,
                items = listOf(params.product),
            )
            .d(
                createAddProductObserver(),
            )
    }

    private fun addProductToShoppingList(
        params: IxleraCustomActionParamsAddToShoppingList,
    ) {
        // Checked after the lists are stored, so a logged-out user still refreshes the cache but
        // no repository write is made.
        if (!userStateHolder.isLoggedIn()) return
        val shoppingList = findShoppingList(params.listName)
        // No name match means a new list named after the action's list name, holding only this
        // product.
        if (shoppingList == null) {
            addProductToNewList(params)
        } else {
            addProductToExistingList(shoppingList, params)
        }
    }

    private fun createAddProductObserver(): RxDisposableObserver {
        return RxDisposableObserver.create { resource ->
            resource.onSuccess {
                Timber.d(
                    "Ixlera custom action: adding product to shopping list success.",
                )
            }
            resource.onError {
                Timber.d(
                    it.throwable,
                    "Ixlera custom action: error while adding product to shopping list.",
                )
            }
        }
    }

    /**
     * Returns the first list whose name equals the requested one; with duplicate names, the one
     * earlier in the fetched order wins.
     */
    private fun findShoppingList(listName: ShoppingListName) =
        shoppingLists.find { it.name == listName }

    fun observeShoppingLists(): Observable<List<UserShoppingList>> {
        return repository.observeShoppingLists()
    }

    fun createFetchAndAddObserver(
        params: IxleraCustomActionParamsAddToShoppingList,
    ): RxDisposableObserver {

        // A resource reporting success stores the lists and runs the add; a failed fetch is only
        // logged and leaves the cache unchanged.
        return RxDisposableObserver.create { resource ->
            resource.onSuccess {
                storeListsAndAddProduct(it, params)
            }
            resource.onError {
                Timber.d(
                    it.throwable,
                    "Ixlera custom action: error while fetching shopping lists.",
                )
            }
        }
    }

    companion object
}
