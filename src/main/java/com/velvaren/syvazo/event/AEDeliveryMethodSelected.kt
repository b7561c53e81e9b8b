package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user chooses a delivery method. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEDeliveryMethodSelected(
    private val deliveryMethod: String,
    private val cartId: String,
    private val previousDeliveryMethod: String?,
    private val distance: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "delivery_method_selected"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("delivery_method", deliveryMethod.truncate())
        putString("cart_id", cartId.truncate())
        previousDeliveryMethod?.let { putString("previous_delivery_method", it.truncate()) }
        distance?.let { putString("distance", it.truncate()) }
    }
}
