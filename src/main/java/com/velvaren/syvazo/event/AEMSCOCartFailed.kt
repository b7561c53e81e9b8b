/*
 * Reports "msco_cart_failed". The entry source and error type are stored as the strings their
 * paramValue returns, while the session id, store id and payment method are each cut to maxLength
 * characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMSCOCartFailed(
    val source: AEMSCOEntrySource,
    val sessionId: String,
    val errorType: AEMSCOCartErrorType,
    val storeId: String,
    val paymentMethod: String,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "msco_cart_failed"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("source", source.paramValue())
            putString("session_id", truncate(sessionId))
            // Unlike the free-text fields, the error type is not truncated, so its stored length
            // is whatever paramValue returns.
            putString("error_type", errorType.paramValue())
            putString("store_id", truncate(storeId))
            putString("payment_method", truncate(paymentMethod))
        }
    }

    private fun truncate(text: String): String = text.take(maxLength)

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
