/*
 * Removes one line through the repository, passes the result through the result transformer, then
 * gives it to the result processor together with two deferred steps, the removal report and the
 * abandoned-cart check; the processor's Single is what the caller receives.
 */
package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.CartOperationResultProcessor
import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.analytics.RemoveItemAnalytics
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.NotifyProductRemoved
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Removes one line from the cart; on success the removal is reported and the abandoned-cart state
 * checked.
 */
@Factory
class RemoveCartItem(
    private val abandonedCartChecker: AbandonedCartChecker,
    private val intoCache: CartResultTransformer,
    private val notifyProductRemoved: NotifyProductRemoved,
    private val processor: CartOperationResultProcessor,
    private val repository: MainCartRepository,
) {
    /**
     * Without Single.defer, removeItem is called as soon as execute runs, unlike the other
     * removals here; the two Completables are only built if the processor subscribes to them. The
     * report carries a one-element list with the removed id.
     */
    fun execute(item: CartItemId): Single<CartOperationResult<Cart>> =
        repository.removeItem(item)
            .compose(intoCache)
            .flatMap { result ->
                processor.processResult(
                    result,
                    Completable.defer { notifyProductRemoved.notifyRemoved(RemoveItemAnalytics(listOf(item))) },
                    Completable.defer { abandonedCartChecker.check() },
                )
            }
}
