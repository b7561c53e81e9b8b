package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps "find store" on the store map. Text is cut to 100 characters.
 */
class AEGeoMapFindStoreClick(
    private val deliveryMethodSelectedValue: String,
    private val cartId: String,
    private val deliveryMethodValue: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "geo_map_find_store_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("delivery_method_selected_value", deliveryMethodSelectedValue.truncate())
        putString("cart_id", cartId.truncate())
        putString("delivery_method_value", deliveryMethodValue.truncate())
    }
}
