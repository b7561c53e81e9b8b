/*
 * Repository that turns shopping list network calls into Resource streams and keeps the local
 * copies up to date. The list fetch and the create call first write their result to
 * UserShoppingListDao, blocking until the write completes, and then push the new data to
 * UserStateChanger. Adding products only updates user state. Page fetches pass straight through
 * with no side effects.
 */
package com.velvaren.syvazo.user.shoppinglist.model

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListCreateResponse
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.Completable

internal class UserShoppingListsRepository(
    private val network: Network,
    private val userStateChanger: UserStateChanger,
    private val userShoppingListDao: UserShoppingListDao
) {
    /**
     * Fetches the user's lists through fetchCustomerSupport, saves them to the DAO, and then
     * updates user state.
     */
    fun getShoppingLists() =
        network.fetchCustomerSupport()
            .doOnSuccess { userShoppingLists ->
                userShoppingListDao.saveShoppingLists(userShoppingLists).blockingAwait()
                // Runs only after the DAO save completes; if blockingAwait throws, RxJava routes
                // the error downstream and user state stays unchanged.
                userStateChanger.updateShoppingLists(userShoppingLists)
            }
            .toResourceObservable()

    /**
     * Passes the list id and page through to the network without caching anything or touching user
     * state.
     */
    fun getShoppingListProducts(
        shoppingListId: ShoppingListId,
        page: Int
    ) = network.fetchShoppingListPage(shoppingListId, page).toResourceObservable()

    /**
     * Forwards productIds unchanged, including null, and emits only the created list rather than
     * the whole response.
     */
    fun createShoppingList(
        shoppingListName: ShoppingListName,
        productIds: List<ProductId>?
    ) = network.createShoppingList(shoppingListName, productIds)
        .doOnSuccess { response ->
            userShoppingListDao.addShoppingList(response.shoppingList).blockingAwait()
            // Uses the lists state from the response, set after the new list has been stored
            // locally.
            userStateChanger.setShoppingListsState(response.state)
        }
        .map(UserShoppingListCreateResponse::shoppingList)
        .toResourceObservable()

    /**
     * Sets user state from the network result on success and does not write to the DAO.
     */
    fun addProductsToList(
        shoppingList: UserShoppingList,
        productIds: List<ProductId>
    ) =
        network.addProductsToShoppingList(shoppingList, productIds)
            .doOnSuccess(userStateChanger::setShoppingListsState)
            .toResourceObservable()

    /**
     * Takes the product off each of the user's lists, one list after another (a list without it
     * stays as it is); user state gets the lists' state after each.
     */
    fun removeProductFromLists(productId: ProductId): Completable =
        network.fetchCustomerSupport()
            .flattenAsObservable { it }
            .concatMapSingle { network.removeProductFromShoppingList(it.id, productId) }
            .doOnNext(userStateChanger::setShoppingListsState)
            .ignoreElements()
}
