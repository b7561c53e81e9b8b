package com.velvaren.syvazo.shoppinglist.details.model

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListDetails
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.Observable

/**
 * The shop's side of a shopping list's details: the user's lists (saved and put in the user state
 * as the lists repository does), a list's pages, whether a list is gone and whether a product is
 * off a list.
 */
class UserShoppingListDetailsRepository(
    private val network: Network,
    private val userStateChanger: UserStateChanger,
    private val userShoppingListDao: UserShoppingListDao,
) {
    fun fetchShoppingLists(): Observable<Resource<List<UserShoppingList>>> =
        network.fetchCustomerSupport()
            .doOnSuccess { lists ->
                userShoppingListDao.saveShoppingLists(lists).blockingAwait()
                userStateChanger.updateShoppingLists(lists)
            }
            .toResourceObservable()

    fun fetchPage(shoppingListId: ShoppingListId, page: Int): Observable<Resource<UserShoppingListDetails>> =
        network.fetchShoppingListPage(shoppingListId, page).toResourceObservable()

    /** True when the user's lists no longer hold [shoppingListId]. */
    fun observeDetails(shoppingListId: ShoppingListId): Observable<Resource<Boolean>> =
        network.fetchCustomerSupport()
            .map { lists -> lists.none { it.id == shoppingListId } }
            .toResourceObservable()

    /** True when [productId] is no longer on the first page of [shoppingListId]. */
    fun observeProductState(shoppingListId: ShoppingListId, productId: ProductId): Observable<Resource<Boolean>> =
        network.fetchShoppingListPage(shoppingListId, 0)
            .map { details -> details.products.none { it.productId == productId } }
            .toResourceObservable()
}
