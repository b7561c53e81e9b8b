package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user picks a place on the store map. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEGeoMapSelect(
    private val deliveryMethodSelectedValue: String,
    private val deliveryMethodValue: String,
    private val cartId: String,
    private val deliveryMethodCurrentValue: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "geo_map_select"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("delivery_method_selected_value", deliveryMethodSelectedValue.truncate())
        putString("delivery_method_value", deliveryMethodValue.truncate())
        putString("cart_id", cartId.truncate())
        deliveryMethodCurrentValue?.let { putString("delivery_method_current_value", it.truncate()) }
    }
}
