/*
 * Runs three steps in order, each built only at subscription: the repository removal of both id
 * lists through the result transformer, the removal report, and the abandoned-cart check.
 */
package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.NotifyProductRemoved
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import com.velvaren.syvazo.cartstate.model.analytics.RemoveItemAnalytics
import io.reactivex.Completable
import org.koin.core.annotation.Factory

/**
 * Removes lines and resources from the cart in one call, reports the removed products and checks
 * the abandoned-cart state.
 */
@Factory
class RemoveCartContent(
    private val abandonedCartChecker: AbandonedCartChecker,
    private val intoCache: CartResultTransformer,
    private val notifyProductRemoved: NotifyProductRemoved,
    private val repository: MainCartRepository,
) {
    /**
     * andThen subscribes to the next step only after the previous one completes, so a failed
     * removal skips both the report and the check.
     */
    fun remove(items: List<CartItemId>, resources: List<CartResourceId>): Completable =
        Completable.defer {
            // Only the item ids go into the analytics below; the resource ids are removed but not
            // reported.
            repository.removeItemsAndResources(items, resources)
                .compose(intoCache)
                .completeOnSuccess()
        }.andThen(Completable.defer { notifyProductRemoved.notifyRemoved(RemoveItemAnalytics(items)) })
            .andThen(Completable.defer { abandonedCartChecker.check() })
}
