package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user adds a delivery address.
 */
class AEAddAddress(
    private val source: AEAddressSourceType
) : AnalyticsEvent {
    override fun eventName(): String = "add_address"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value)
    }
}
