package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user starts paying for the cart. Text is cut to 100 characters.
 */
class AEMSCOBeginCheckout(
    private val entrySource: AEMSCOEntrySource,
    private val cartId: String,
    private val itemCount: Int,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_begin_checkout"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("entry_source", entrySource.value())
        putString("cart_id", cartId.truncate())
        putInt("item_count", itemCount)
        putString("store_id", storeId.truncate())
    }
}
