package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the cart holds unavailable products. Text is cut to 100 characters.
 */
class AEUnavailableItemsQuantityInCart(
    private val cartId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "unavailable_items_quantity_in_cart"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("cart_id", cartId.truncate())
    }
}
