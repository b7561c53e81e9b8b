/*
 * Wraps adding and removing cart items as flows of Resource values for the favourites sheet. Each
 * flow emits loading, awaits the Rx cart call and the order-detail lookup on the IO dispatcher,
 * then emits success with both results. Any exception becomes an error emission, so the exception
 * is not thrown to the collector.
 */
package com.velvaren.syvazo.purchase.browser.favourites.viewmodel

import com.velvaren.syvazo.cartstate.usecase.main.AddCartItems
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartItem
import com.velvaren.syvazo.cartstate.usecase.main.RetrieveCartOrderDetails
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.purchase.browser.favourites.model.WishlistOperationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import org.koin.core.annotation.Factory

@Factory
internal class FavouriteListsSheetUseCases(
    private val addToCart: AddCartItems,
    private val removeFromCart: RemoveCartItem,
    private val retrieveDetails: RetrieveCartOrderDetails
) {

    fun addToCart(itemId: LocalCartItem): Flow<Resource<WishlistOperationResult>> =
        flow<Resource<WishlistOperationResult>> {
            // Loading is emitted before any cart work, so collectors see it even when the add then
            // fails and catch emits an error.
            emit(Resource.loading())
            val result = addToCart
                .execute(arrayOf(itemId))
                .await()
            // The lookup runs by itemId.id only after the add completes, the reverse order of
            // removeFromCart.
            val orderDetails = retrieveDetails.retrieve(itemId.id)
            emit(Resource.success(WishlistOperationResult(orderDetails, result)))
        }
            .catch { emit(Resource.error<WishlistOperationResult>(it)) }
            .flowOn(Dispatchers.IO)


    /**
     * The same CartItemId serves both the detail lookup and the removal.
     */
    fun removeFromCart(itemId: CartItemId): Flow<Resource<WishlistOperationResult>> =
        flow<Resource<WishlistOperationResult>> {
            emit(Resource.loading())
            // Details are read before the item is removed from the cart
            val cartItemChange = retrieveDetails.retrieve(itemId)
            val result = removeFromCart
                .execute(itemId)
                .await()
            emit(Resource.success(WishlistOperationResult(cartItemChange, result)))
        }
            .catch { emit(Resource.error<WishlistOperationResult>(it)) }
            .flowOn(Dispatchers.IO)

}
