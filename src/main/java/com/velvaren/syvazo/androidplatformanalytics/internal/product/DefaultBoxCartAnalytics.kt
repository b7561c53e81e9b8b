/*
 * Logs box add-to-cart and remove-from-cart events by delegating each event's construction to the
 * injected AddToCartFactory or RemoveFromCartFactory. The class keeps no state beyond these
 * collaborators and the logger.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product

import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.AddToCartFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.RemoveFromCartFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.box.analytics.BoxInCartParams
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.BoxCartAnalytics

internal class DefaultBoxCartAnalytics(
    private val eventLogger: EventLogger,
    private val addToCartFactory: AddToCartFactory,
    private val removeFromCartFactory: RemoveFromCartFactory,
) : BoxCartAnalytics {
    override fun onBoxAddedToCart(data: BoxInCartParams) {
        // The factory is called inside the lambda, so its work happens only when EventLogger
        // invokes the lambda.
        eventLogger.log { buildAddToCart(data) }
    }

    override fun onBoxRemovedFromCart(data: BoxInCartParams) {
        eventLogger.log { buildRemoveFromCart(data) }
    }

    /**
     * Add and remove use separate factory instances, so a change to one event's shape does not
     * touch the other.
     */
    private fun buildAddToCart(data: BoxInCartParams): AnalyticsEvent =
        addToCartFactory.buildAddToCart(data)

    private fun buildRemoveFromCart(data: BoxInCartParams): AnalyticsEvent =
        removeFromCartFactory.buildRemoveFromCart(data)
}
