package com.velvaren.syvazo.cms.analytics

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonSource
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics

/**
 * Holds the single product box's tracker: a profit ribbon click is reported as the subscription
 * ribbon event of the product.
 */
class SingleProductAnalytics(subscription: SubscriptionAnalytics) {
    val product = ProfitTracker { product, source -> subscription.trackSubscriptionRibbonShown(product, source) }

    fun interface ProfitTracker {
        fun trackProfit(product: BoxProduct, source: SubscriptionRibbonSource)
    }
}
