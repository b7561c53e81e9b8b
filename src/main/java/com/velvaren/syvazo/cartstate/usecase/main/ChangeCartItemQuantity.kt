/*
 * Sends one LocalCartItem to the repository's updateItem and passes the answer through the
 * CartResultTransformer. On a Success, CartOperationResultProcessor then runs the abandoned-cart
 * check before the result is handed on. An Error is returned as it is, and no check runs. Unlike
 * AddCartItems, nothing is reported to analytics.
 */
package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.CartOperationResultProcessor
import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Sets the quantity of a cart line; the cart that comes back (with its new totals) replaces the
 * held one.
 */
@Factory
class ChangeCartItemQuantity(
    private val abandonedCartChecker: AbandonedCartChecker,
    private val intoCache: CartResultTransformer,
    private val repository: MainCartRepository,
    private val processor: CartOperationResultProcessor,
) {
    /**
     * The check is deferred, so AbandonedCartChecker.check is only built and run when the result
     * is a Success.
     */
    fun changeQuantity(item: LocalCartItem): Single<CartOperationResult<Cart>> =
        repository.updateItem(item)
            .compose(intoCache)
            .flatMap { processor.processResult(it, Completable.defer { abandonedCartChecker.check() }) }
}
