/*
 * Records a skipped merchant review as the skip_merchant_review event, sending the merchant id as
 * an int and the name cut to 100 characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESkipMerchantReview(
    val merchantId: Int,
    val merchantName: String
) : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "skip_merchant_review"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("merchant_id", merchantId)
        bundle.putString("merchant_name", merchantName.truncate(maxLength))

        return bundle
    }

    /**
     * Returns the string itself when it is already within max characters.
     */
    private fun String.truncate(max: Int): String {
        return if (this.length > max) substring(0, max) else this
    }
}
