package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user cancels deleting their data.
 */
class AECancelDeleteUserData(
    private val customerType: AECustomerType,
    private val source: AEAddressSourceType
) : AnalyticsEvent {
    override fun eventName(): String = "cancel_delete_user_data"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("customer_type", customerType.value)
        putString("source", source.value)
    }
}
