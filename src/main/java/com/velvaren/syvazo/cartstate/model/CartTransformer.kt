/*
 * Counterpart of CartResultTransformer for Singles that emit a bare Cart: every emitted cart is
 * written to the main and mini stores before it reaches the subscriber.
 */
package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.cartstate.model.cart.MainCartUpdater
import com.velvaren.syvazo.cartstate.model.mini.MiniCartUpdater
import com.velvaren.syvazo.domain.purchase.cart.Cart
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.koin.core.annotation.Factory

@Factory
class CartTransformer(
    private val mainUpdater: MainCartUpdater,
    private val miniUpdater: MiniCartUpdater,
) : SingleTransformer<Cart, Cart> {
    override fun apply(upstream: Single<Cart>): SingleSource<Cart> = upstream.doOnSuccess { cart -> propagate(cart) }

    /**
     * The main store is updated first, then the mini store.
     */
    private fun propagate(cart: Cart) {
        mainUpdater.update(cart)
        miniUpdater.update(cart)
    }
}
