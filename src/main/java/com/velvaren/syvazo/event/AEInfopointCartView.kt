/*
 * Turns the showing of an infopoint cart into an analytics event: toBundle writes both cart ids,
 * the available and unavailable item counts and the cart value under fixed snake_case keys.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

/**
 * Event sent when an infopoint cart is shown. Text is cut to 100 characters.
 */
class AEInfopointCartView(
    private val cartId: String,
    private val infoPointCartId: String,
    private val itemsAvailable: Int,
    private val itemsUnavailable: Int,
    private val cartValue: BigDecimal
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "infopoint_cart_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("cart_id", cartId.truncate())
        putString("info_point_cart_id", infoPointCartId.truncate())
        putInt("items_available", itemsAvailable)
        putInt("items_unavailable", itemsUnavailable)
        // Bundle has no BigDecimal slot, so the cart value goes in as the double nearest to it.
        putDouble("cart_value", cartValue.toDouble())
    }
}
