package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that the merchant reviews list was viewed by the current user
 *
 * @param merchantId ID of the merchant
 * @param merchantName Merchant name to track
 */
class AEMerchantReviewView(
    val merchantId: Int,
    val merchantName: String,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "merchant_review_view"

    override fun toBundle() = Bundle().apply {
        merchantId.also { putInt("merchant_id", it) }
        // Only the name is truncated, to 100 characters; the Int ID goes in unchanged.
        merchantName.also { putString("merchant_name", truncate(it)) }
    }
}
