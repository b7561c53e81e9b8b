/*
 * Adds local cart items to the mini cart. The items are turned into mini cart items and sent to
 * the repository, and the result goes through the cache transformer. The processor then receives
 * that result with two deferred follow-ups: the product-added notification and the abandoned-cart
 * check.
 */
package com.velvaren.syvazo.cartstate.usecase.mini

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.MiniCartResultProcessor
import com.velvaren.syvazo.cartstate.model.MiniCartResultTransformer
import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import com.velvaren.syvazo.cartstate.usecase.NotifyProductAdded
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCartItem

import io.reactivex.Completable
import io.reactivex.Single

import org.koin.core.annotation.Factory

@Factory
class AddMiniItems(
    private val abandonedNotifier: AbandonedCartChecker,
    private val intoCache: MiniCartResultTransformer,
    private val miniCartRepository: MiniCartRepository,
    private val notifyProductAdded: NotifyProductAdded,
    private val processor: MiniCartResultProcessor,
) {
    /**
     * Both follow-ups are built here, but because they are deferred their underlying calls run
     * only when the processor subscribes to them. The data argument reaches the notification
     * unchanged.
     */
    fun addItems(items: Array<LocalCartItem>, data: List<*>? = null): Single<CartOperationResult<MiniCart>> =
        miniCartRepository.addItems(items.map { it.toMiniCartItem() })
            .compose(intoCache).flatMap { processor.processResult(it, notifyAddedLater(items, data), checkAbandoned()) }

    fun checkAbandoned(): Completable = Completable.defer { abandonedNotifier.check() }

    fun notifyAddedLater(items: Array<LocalCartItem>, data: List<*>?): Completable =
        Completable.defer { notifyProductAdded.notifyAdded(items, data) }

    /**
     * Copies only id and quantity into the mini cart item.
     */
    fun LocalCartItem.toMiniCartItem() = MiniCartItem(id, quantity)
}
