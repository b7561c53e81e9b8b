/*
 * Groups order-history dependencies as a Koin factory, so each injection gets a new instance. It
 * exposes the order-details use case directly and forwards message tracking to the analytics
 * object.
 */
package com.velvaren.syvazo.order.history.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import com.velvaren.syvazo.order.history.analytics.OnlineOrderHistoryAnalytics
import com.velvaren.syvazo.order.history.model.OnlineOrderMessage
import org.koin.core.annotation.Factory

@StabilityInferred(parameters = 0)
@Factory
class OnlineOrderUseCases(
    private val analytics: OnlineOrderHistoryAnalytics,
    val getOrderDetails: GetOnlineOrderDetails
) {
    fun trackMessage(message: OnlineOrderMessage) {
        analytics.trackMessage(message)
    }
}
