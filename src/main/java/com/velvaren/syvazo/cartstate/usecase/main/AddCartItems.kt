/*
 * Sends items to the main cart repository and passes the answer through the CartResultTransformer.
 * Then CartOperationResultProcessor runs two side effects, but only on a Success: first the
 * added-product analytics, then the abandoned-cart check. An Error comes back unchanged and
 * neither side effect runs. The caller gets the same CartOperationResult either way.
 */
package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.CartOperationResultProcessor
import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.NotifyProductAdded
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Adds items to the main cart; on success the cart holders are updated, the added products are
 * reported and the abandoned-cart state is checked.
 */
@Factory
class AddCartItems(
    private val abandonedCartChecker: AbandonedCartChecker,
    private val repository: MainCartRepository,
    private val intoCache: CartResultTransformer,
    private val notifyProductAdded: NotifyProductAdded,
    private val processor: CartOperationResultProcessor,
) {
    /**
     * Completable.defer builds each side effect only when the processor subscribes to it. They run
     * one after the other, so if reporting fails, the check is skipped and the Single fails.
     */
    fun execute(items: Array<LocalCartItem>, data: List<*>? = null): Single<CartOperationResult<Cart>> =
        repository.addItems(items.toList())
            .compose(intoCache)
            .flatMap { result ->
                processor.processResult(
                    result,
                    Completable.defer { notifyProductAdded.notifyAdded(items, data) },
                    Completable.defer { abandonedCartChecker.check() },
                )
            }
}
