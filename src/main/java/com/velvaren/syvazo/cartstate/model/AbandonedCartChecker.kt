package com.velvaren.syvazo.cartstate.model

import io.reactivex.Completable
import org.koin.core.annotation.Single

/**
 * Remembers whether the user left items in the cart, so that an abandoned-cart reminder is only
 * due while the cart holds something.
 */
@Single
class AbandonedCartChecker(
    private val cartState: CartStateProxy,
) {
    var hasAbandonedCart: Boolean = false
        private set

    fun check(): Completable = Completable.fromAction {
        val mainItems = cartState.getMainCartState()?.getTotalQuantity()
        hasAbandonedCart = if (mainItems != null) mainItems > 0 else cartState.isMiniCartLoaded()
    }
}
