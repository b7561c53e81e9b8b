/*
 * Defines the merchant_click analytics event; toBundle stores the merchant ID under merchant_id as
 * an Int, without any truncation.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that user clicked on Merchant
 */
class AEMerchantClick(
    val merchantId: Int,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName() = "merchant_click"

    override fun toBundle() = Bundle().apply {
        merchantId.also { putInt("merchant_id", it) }
    }
}
