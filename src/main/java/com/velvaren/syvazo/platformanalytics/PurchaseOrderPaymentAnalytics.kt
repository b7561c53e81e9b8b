/*
 * Reports an order's payment flow with its items and a String flowVariant.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.order.online.OnlineOrderId

interface PurchaseOrderPaymentAnalytics {
    fun trackOrderPaymentFlow(orderId: OnlineOrderId, items: List<PurchaseAnalyticsItem>, flowVariant: String)
}
