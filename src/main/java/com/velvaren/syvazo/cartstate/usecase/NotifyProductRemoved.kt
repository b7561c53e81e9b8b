package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.cartstate.model.analytics.RemoveItemAnalytics
import com.velvaren.syvazo.platformempikanalytics.CartHadoopAnalytics
import io.reactivex.Completable
import org.koin.core.annotation.Factory

/**
 * Reports products removed from the cart, one remove-from-cart event for each analytics record.
 */
@Factory
class NotifyProductRemoved(
    private val cartAnalytics: CartHadoopAnalytics,
) {
    fun notifyRemoved(data: RemoveItemAnalytics): Completable = Completable.fromAction {
        data.events.forEach(cartAnalytics::removeFromCart)
    }
}
