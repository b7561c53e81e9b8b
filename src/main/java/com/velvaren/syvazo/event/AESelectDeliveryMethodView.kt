package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the delivery methods are shown. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AESelectDeliveryMethodView(
    private val cartId: String,
    private val existingDeliveryMethod: String?,
    private val isStoreAvailable: Boolean,
    private val distance: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "select_delivery_method_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("cart_id", cartId.truncate())
        existingDeliveryMethod?.let { putString("existing_delivery_method", it.truncate()) }
        putBoolean("is_store_available", isStoreAvailable)
        distance?.let { putString("distance", it.truncate()) }
    }
}
