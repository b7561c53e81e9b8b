package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user shares a product. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEShareItem(
    private val merchantName: String,
    private val itemName: String,
    private val itemId: String,
    private val merchantId: Int?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "share_item"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("merchant_name", merchantName.truncate())
        putString("item_name", itemName.truncate())
        putString("item_id", itemId.truncate())
        merchantId?.let { putInt("merchant_id", it) }
    }
}
