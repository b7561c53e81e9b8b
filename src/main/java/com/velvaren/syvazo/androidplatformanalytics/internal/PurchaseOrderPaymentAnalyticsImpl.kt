/*
 * Declared as a Koin single bound to PurchaseOrderPaymentAnalytics, so anything injected with that
 * interface receives this one instance.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.payment.event.OrderPaymentFlowEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.platformanalytics.PurchaseAnalyticsItem
import com.velvaren.syvazo.platformanalytics.PurchaseOrderPaymentAnalytics
import org.koin.core.annotation.Single

/**
 * Analytics of paying for a placed order: one event when its payment flow starts.
 */
@Single(binds = [PurchaseOrderPaymentAnalytics::class])
internal class PurchaseOrderPaymentAnalyticsImpl(
    private val eventLogger: EventLogger,
) : PurchaseOrderPaymentAnalytics {

    /**
     * Builds OrderPaymentFlowEvent inside the lambda given to log, from the order id's wrapped
     * value, the flow variant and the unchanged item list. The event takes them in the order id,
     * variant, items, which differs from the parameter order.
     */
    override fun trackOrderPaymentFlow(orderId: OnlineOrderId, items: List<PurchaseAnalyticsItem>, flowVariant: String) {
        eventLogger.log { OrderPaymentFlowEvent(orderId.value, flowVariant, items) }
    }
}
