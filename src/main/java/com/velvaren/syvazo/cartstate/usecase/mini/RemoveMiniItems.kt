/*
 * Removes mini cart items by id. The ids go to the repository, the result passes through the cache
 * transformer, and the processor receives it with a deferred product-removed notification. That
 * notification carries analytics built from the requested ids. Removing a single item first wraps
 * its id in a local cart item.
 */
package com.velvaren.syvazo.cartstate.usecase.mini

import com.velvaren.syvazo.cartstate.model.MiniCartResultProcessor
import com.velvaren.syvazo.cartstate.model.MiniCartResultTransformer
import com.velvaren.syvazo.cartstate.model.analytics.RemoveItemAnalytics
import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.cartstate.usecase.NotifyProductRemoved
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

import io.reactivex.Completable
import io.reactivex.Single

import org.koin.core.annotation.Factory

@Factory
class RemoveMiniItems(
    private val intoCache: MiniCartResultTransformer,
    private val miniCartRepository: MiniCartRepository,
    private val notifyProductRemoved: NotifyProductRemoved,
    private val processor: MiniCartResultProcessor,
) {
    /**
     * The quantity 0 is never read, because removeItems uses only the ids.
     */
    fun removeItem(item: CartItemId): Single<CartOperationResult<MiniCart>> = removeItems(listOf(LocalCartItem(item, 0)))

    fun removeItems(items: List<LocalCartItem>): Single<CartOperationResult<MiniCart>> {

        val itemIds = items.map { it.id }
        // Ids are taken eagerly from the requested items, so analytics reflect the request, not
        // the repository result. An empty list is still sent on.
        val analyticsData = RemoveItemAnalytics(itemIds)
        // No abandoned-cart check is handed to the processor here, unlike in the add and change
        // use cases.
        return miniCartRepository.removeItems(itemIds)
            .compose(intoCache).flatMap { processor.processResult(it, notifyRemovedLater(analyticsData)) }
    }

    /**
     * Deferred so that notifyRemoved is called only if the processor subscribes, and again on each
     * subscription.
     */
    fun notifyRemovedLater(data: RemoveItemAnalytics): Completable =
        Completable.defer { notifyProductRemoved.notifyRemoved(data) }
}
