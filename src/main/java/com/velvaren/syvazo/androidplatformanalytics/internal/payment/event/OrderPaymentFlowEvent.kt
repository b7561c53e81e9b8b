package com.velvaren.syvazo.androidplatformanalytics.internal.payment.event

import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Param
import com.velvaren.syvazo.event.LocalAnalyticsEvent
import com.velvaren.syvazo.platformanalytics.PurchaseAnalyticsItem

/**
 * The payment of an already placed order was started: the order (as the transaction), the flow
 * variant the screen took and the order's items, each with its id and name.
 */
internal data class OrderPaymentFlowEvent(
    private val orderId: String,
    private val flowVariant: String,
    private val items: List<PurchaseAnalyticsItem>,
) : LocalAnalyticsEvent {

    override fun eventName() = EVENT_NAME

    override fun toBundle() = bundleOf(
        Param.transactionId to orderId,
        FLOW_VARIANT to flowVariant,
        Param.items to items.map {
            bundleOf(Param.itemId to it.itemId, Param.itemName to it.itemName)
        }.toTypedArray(),
    )

    companion object {
        const val EVENT_NAME = "order_payment_flow"
        const val FLOW_VARIANT = "flow_variant"
    }
}
