/*
 * Reports a payment method that the user added as one local analytics event, with the payment
 * type, the flow and a bundle for each item.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.payment.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.event.LocalAnalyticsEvent

internal data class AddPaymentInfo(
    private val paymentType: String,
    private val flow: String,
    private val items: List<PaymentInfoItem>,
) : LocalAnalyticsEvent {

    override fun eventName(): String =
            FlavorIndependentAnalytics.Event.addPaymentInfo

    /**
     * The flow key is a literal string, while the payment type and items keys come from
     * FlavorIndependentAnalytics; items are mapped to bundles in list order.
     */
    override fun toBundle(): Bundle =
        bundleOf(
            FlavorIndependentAnalytics.Param.paymentType to paymentType,
            "flow" to flow,
            FlavorIndependentAnalytics.Param.items to items.map { it.toBundle() },
        )
}
