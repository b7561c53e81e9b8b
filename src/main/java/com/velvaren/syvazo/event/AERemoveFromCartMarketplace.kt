package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when a marketplace product is removed from the cart. Text is cut to 100 characters.
 */
class AERemoveFromCartMarketplace(
    private val merchantName: String,
    private val itemName: String,
    private val cartItemId: String,
    private val index: Int
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "remove_from_cart_marketplace"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("merchant_name", merchantName.truncate())
        putString("item_name", itemName.truncate())
        putString("cart_item_id", cartItemId.truncate())
        putInt("index", index)
    }
}
