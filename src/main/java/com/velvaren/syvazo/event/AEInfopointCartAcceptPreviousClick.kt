/*
 * Turns the acceptance of a previous infopoint cart into an analytics event: eventName gives its
 * fixed name and toBundle writes both cart ids and the two item counts under snake_case keys.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user accepts the previous infopoint cart. Text is cut to 100 characters.
 */
class AEInfopointCartAcceptPreviousClick(
    private val cartId: String,
    private val infoPointCartId: String,
    private val itemsAvailable: Int,
    private val itemsUnavailable: Int
) : AnalyticsEvent {
    private val maxLength = 100

    /**
     * A 130-character id keeps its first 100 characters; one of 100 or fewer comes back unchanged.
     */
    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "infopoint_cart_accept_previous_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("cart_id", cartId.truncate())
        putString("info_point_cart_id", infoPointCartId.truncate())
        // The counts are ints and go in as given, with no range check.
        putInt("items_available", itemsAvailable)
        putInt("items_unavailable", itemsUnavailable)
    }
}
