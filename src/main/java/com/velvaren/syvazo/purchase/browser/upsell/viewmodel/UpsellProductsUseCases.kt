/*
 * Gathers the cart and upsell-search use cases behind one object for the upsell view model. Adding
 * and removing items turn Rx results into cold flows that emit loading, then success, or error if
 * the call throws, with the upstream work on the IO dispatcher. The product search reads the cart
 * state and cart id anew on each call. No state is cached between calls.
 */
package com.velvaren.syvazo.purchase.browser.upsell.viewmodel

import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.cartstate.usecase.main.AddCartItems
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartItem
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTabId
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.purchase.browser.upsell.usecase.FindUpsellProducts
import com.velvaren.syvazo.purchase.browser.upsell.usecase.IdentifyCartOrder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await

import org.koin.core.annotation.Factory

@Factory
class UpsellProductsUseCases(
    private val addToCart: AddCartItems,
    private val currentLoadedCartState: CurrentLoadedCartState,
    private val findUpsellProducts: FindUpsellProducts,
    private val removeFromCart: RemoveCartItem,
    private val retrieveCartId: RetrieveCartId,
    val identifyCartOrder: IdentifyCartOrder
) {

    // Emits loading, then the operation result, or an error resource on failure.
    fun addToCart(
        item: LocalCartItem,
        cartHadoopEventData: CartHadoopEventData?
    ): Flow<Resource<CartOperationResult<Cart>>> = flow<Resource<CartOperationResult<Cart>>> {
        // Loading is emitted before the suspending await, so collectors always see it first.
        emit(Resource.loading())
        val result = addToCart
            .execute(
                arrayOf(item),
                cartHadoopEventData?.let { listOf(it) }
            )
            .await()
        emit(Resource.success(result))
    }
        .catch { emit(Resource.error(it)) }
        .flowOn(Dispatchers.IO)

    /**
     * False when no cart is loaded; otherwise it returns the cart's isSubscriptionActive value.
     */
    fun hasCartItems(): Boolean = currentCart?.isSubscriptionActive() ?: false

    /**
     * The last two arguments are computed at call time and passed by position, so their order must
     * match findProducts.
     */
    fun findUpsellProducts(
        query: String?,
        merchant: Merchant,
        cartOrderPromotionId: OrderPromotionId?,
        cartOrderPromotionProductsTabId: CartOrderPromotionProductsTabId?
    ) = findUpsellProducts.findProducts(
        query,
        merchant,
        cartOrderPromotionId,
        hasCartItems(),
        cartOrderPromotionProductsTabId,
        retrieveCartId()
    )

    /**
     * Computed on every read from the loaded state; it is null when nothing is loaded.
     */
    val currentCart: Cart? get() = currentLoadedCartState()?.cart

    // Emits loading, then the operation result, or an error resource on failure.
    fun removeFromCart(item: CartItemId): Flow<Resource<CartOperationResult<Cart>>> = flow<Resource<CartOperationResult<Cart>>> {
        emit(Resource.loading())
        // Unlike adding, which wraps its item in an array, the single id is passed directly.
        val result = removeFromCart
            .execute(item)
            .await()
        emit(Resource.success(result))
    }
        .catch { emit(Resource.error(it)) }
        .flowOn(Dispatchers.IO)
}
