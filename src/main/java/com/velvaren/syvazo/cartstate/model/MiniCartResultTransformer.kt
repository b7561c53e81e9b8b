/*
 * Like CartResultTransformer, but it writes only to the mini cart store. The main cart is left as
 * it is when a mini-cart operation succeeds.
 */
package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.cartstate.model.mini.MiniCartUpdater
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.koin.core.annotation.Factory

@Factory
class MiniCartResultTransformer(
    private val updater: MiniCartUpdater,
) : SingleTransformer<CartOperationResult<out MiniCart>, CartOperationResult<out MiniCart>> {
    /**
     * Error results pass through unchanged. The update runs before the downstream subscriber
     * receives the success.
     */
    override fun apply(upstream: Single<CartOperationResult<out MiniCart>>): SingleSource<CartOperationResult<out MiniCart>> =
        upstream.doOnSuccess { result ->
            if (result is CartOperationResult.Success) {
                // Calls the updater directly as a function, passing the new mini cart.
                updater(result.value)
            }
        }
}
