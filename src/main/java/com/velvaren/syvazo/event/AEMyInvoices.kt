package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user opens their invoice data.
 */
class AEMyInvoices(
    private val customerType: AECustomerType,
    private val source: AEAddressSourceType
) : AnalyticsEvent {
    override fun eventName(): String = "my_invoices"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("customer_type", customerType.value)
        putString("source", source.value)
    }
}
