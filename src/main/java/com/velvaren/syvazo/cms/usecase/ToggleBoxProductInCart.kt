/*
 * Adds a box product to the cart when the cart state lacks its item, or removes it when the item
 * is present. The matching analytics event is reported only after the cart change succeeds.
 */
package com.velvaren.syvazo.cms.usecase

import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.domain.box.analytics.BoxInCartParams
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.platformanalytics.BoxCartAnalytics
import io.reactivex.Single

class ToggleBoxProductInCart(
    private val analytics: BoxCartAnalytics,
    private val changer: CartStateChanger,
    private val state: CartStateHolder
) {

    fun toggleProductInCart(data: BoxInCartParams): Single<CartOperationResult<MiniCart>> {
        // The toggle works with a quantity of one.
        val cartItemId = LocalCartItem(data.product.cartItemId, 1)
        // Membership is checked when this method is called, not when the returned Single is
        // subscribed.
        return when (state.containsItem(cartItemId.id)) {
            true -> removeFromCart(cartItemId)
                .doOnSuccess { analytics.onBoxRemovedFromCart(data) }
            false -> addToCart(cartItemId, data)
                .doOnSuccess { analytics.onBoxAddedToCart(data) }
        }
    }

    private fun removeFromCart(cartItem: LocalCartItem) =
        changer.removeItem(cartItem)

    private fun addToCart(cartItem: LocalCartItem, data: BoxInCartParams) =
        changer.addItems(arrayOf(cartItem), listOf(buildCartEventData(data)))

    /**
     * The event reports quantity 1 to match the item added, and takes the price from the product
     * amount.
     */
    private fun buildCartEventData(params: BoxInCartParams) = CartHadoopEventData(
        params.product.id,
        params.cartEventContext,
        params.product.cartItemId,
        params.product.merchant.id,
        params.product.price.amount,
        1,
        params.product.title,
        params.searchHadoopEventData
    )
}
