package com.velvaren.syvazo.user.shoppinglist.model

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListsState
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.userstate.UserStateChanger

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Repository to support user shopping lists actions.
 */
class UserShoppingListsActionsRepository(
    private val network: Network,
    private val userStateChanger: UserStateChanger
) {
    /**
     * Returns stream of calls to get user shopping lists
     * with states calculated for given product.
     *
     * @param productId id of product
     * @return stream of status of calls for given product
     */
    fun getShoppingListsForProduct(
        productId: ProductId
    ): Observable<Resource<UserShoppingListsState>> {
        // doOnSuccess writes the state into user state before subscribers receive it, so they see
        // it already applied.
        return network.fetchProductVariants(productId)
            .doOnSuccess { userShoppingListsState ->
                userStateChanger.setShoppingListsState(userShoppingListsState)
            }
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
    }

    /**
     * Returns stream of calls to get all user shopping lists.
     *
     * @return stream of status of calls for all user shopping lists
     */
    fun getShoppingLists(): Observable<Resource<UserShoppingListsState>> {
        // Unlike getShoppingListsForProduct, this result is not written to user state. Callers
        // only get it as a Resource.
        return network.fetchWishlist()
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
    }
}
