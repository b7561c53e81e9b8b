package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user opens their shipping addresses.
 */
class AEMyShippingAddresses(
    private val customerType: AECustomerType,
    private val source: AEAddressSourceType
) : AnalyticsEvent {
    override fun eventName(): String = "my_shipping_addresses"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("customer_type", customerType.value)
        putString("source", source.value)
    }
}
