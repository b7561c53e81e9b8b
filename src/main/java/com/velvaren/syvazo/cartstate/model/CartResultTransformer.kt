/*
 * Wraps a Single of cart operation results so that each successful cart is pushed into both the
 * main and mini cart stores.
 */
package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.cartstate.model.cart.MainCartUpdater
import com.velvaren.syvazo.cartstate.model.mini.MiniCartUpdater
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.koin.core.annotation.Factory

@Factory
class CartResultTransformer(
    private val mainUpdater: MainCartUpdater,
    private val miniUpdater: MiniCartUpdater,
) : SingleTransformer<CartOperationResult<out Cart>, CartOperationResult<out Cart>> {
    /**
     * Error results pass through untouched. The side effect runs before the downstream subscriber
     * receives the success value, so the stores are already updated when the caller sees it.
     */
    override fun apply(upstream: Single<CartOperationResult<out Cart>>): SingleSource<CartOperationResult<out Cart>> =
        upstream.doOnSuccess { result ->
            if (result is CartOperationResult.Success) {
                updateCarts(result.value)
            }
        }

    /**
     * Main is updated before mini. If the main update throws, the mini update is skipped.
     */
    private fun updateCarts(cart: Cart) {
        mainUpdater.update(cart)
        miniUpdater.update(cart)
    }
}
