/*
 * Runs shopping list network calls and, on each successful response, mirrors the result into local
 * storage and the shared user state before the caller sees it. Each public method wraps its
 * network result with toResourceObservable, and its doOnSuccess hook feeds a private success
 * handler. DAO writes are subscribed in place and only logged, so their failures never reach the
 * returned stream. The changer is updated right after a DAO write is started, without waiting for
 * that write to finish.
 */
package com.velvaren.syvazo.synerisemessaging.action.model

import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListCreateResponse
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListsState
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.Observable
import org.koin.core.annotation.Singleton
import timber.log.Timber

@Singleton
internal class IxleraCustomActionRepository(
    private val dao: UserShoppingListDao,
    private val changer: UserStateChanger,
    private val network: Network
) {

    fun addNewShoppingList(
        shoppingListName: ShoppingListName,
        productIds: List<ProductId>?
    ): Observable<Resource<UserShoppingList>> {
        // The response carries both the new list and the lists state. The success handler uses
        // both, and map then passes only the list on to the caller.
        return network
            .createShoppingList(
                createShoppingListName = shoppingListName,
                productIds = productIds
            )
            .doOnSuccess { addNewShoppingListSuccess(it) }
            .map { it.shoppingList }
            .toResourceObservable()
    }

    private fun addNewShoppingListSuccess(
        shoppingListCreateResponse: UserShoppingListCreateResponse
    ) {
        dao
            .addShoppingList(shoppingListCreateResponse.shoppingList)
            .subscribe(
                RxCompletableObserver.create()
                    .setOnComplete { saveShoppingListSuccess() }
                    .setOnError { saveShoppingListError(it) }
            )

        // Runs right after the write is subscribed, so the state can change before the DAO
        // completes, or even when the write fails.
        changer.setShoppingListsState(shoppingListCreateResponse.state)
    }

    fun addProductToShoppingList(
        shoppingList: UserShoppingList,
        productIds: List<ProductId>
    ): Observable<Resource<UserShoppingListsState>> {
        return network
            .addProductsToShoppingList(
                updatedShoppingList = shoppingList,
                productIds = productIds
            )
            .doOnSuccess { addProductToShoppingListSuccess(it) }
            .toResourceObservable()
    }

    private fun addProductToShoppingListSuccess(userShoppingListsState: UserShoppingListsState) {
        changer.setShoppingListsState(userShoppingListsState)
    }

    fun getUserShoppingLists(): Observable<Resource<List<UserShoppingList>>> {
        // Fetched lists are saved and pushed to the changer before they are emitted. An exception
        // thrown inside doOnSuccess turns the success into an error on the returned stream.
        return network
            .fetchCustomerSupport()
            .doOnSuccess { fetchShoppingListsSuccess(it) }
            .toResourceObservable()
    }

    private fun fetchShoppingListsSuccess(userShoppingLists: List<UserShoppingList>) {
        dao
            .saveShoppingLists(userShoppingLists)
            .subscribe(
                RxCompletableObserver.create()
                    .setOnComplete { replaceShoppingListSuccess() }
                    .setOnError { replaceShoppingListError(it) }
            )

        // Runs whether or not saveShoppingLists succeeds; a DAO failure is only logged by
        // replaceShoppingListError.
        changer.updateShoppingLists(userShoppingLists)
    }

    private fun saveShoppingListSuccess() {
        Timber.d("Ixlera custom action: save shopping list success.")
    }

    private fun saveShoppingListError(throwable: Throwable) {
        Timber.e(throwable, "Ixlera custom action: save shopping list error.")
    }

    private fun replaceShoppingListSuccess() {
        Timber.d("Ixlera custom action: replace shopping list success.")
    }

    private fun replaceShoppingListError(throwable: Throwable) {
        Timber.e(throwable, "Ixlera custom action: replace shopping list error.")
    }
}
