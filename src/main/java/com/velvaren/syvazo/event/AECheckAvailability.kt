package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user checks a product's availability in stores. Text is cut to 100 characters.
 */
class AECheckAvailability(
    private val merchantName: String,
    private val itemName: String,
    private val itemId: String,
    private val isAvailable: Boolean
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "check_availability"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("merchant_name", merchantName.truncate())
        putString("item_name", itemName.truncate())
        putString("item_id", itemId.truncate())
        putBoolean("is_available", isAvailable)
    }
}
