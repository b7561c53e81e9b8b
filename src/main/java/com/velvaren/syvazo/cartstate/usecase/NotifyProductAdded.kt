package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.platformempikanalytics.CartHadoopAnalytics
import io.reactivex.Completable
import org.koin.core.annotation.Factory

/**
 * Reports products added to the cart, one add-to-cart event for each analytics record the screen
 * passed along.
 */
@Factory
class NotifyProductAdded(
    private val cartAnalytics: CartHadoopAnalytics,
) {
    fun notifyAdded(items: Array<LocalCartItem>, data: List<*>?): Completable = Completable.fromAction {
        data.orEmpty().filterIsInstance<CartHadoopEventData>().forEach(cartAnalytics::addToCart)
    }
}
