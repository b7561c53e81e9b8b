package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that the payment process has failed.
 *
 * @param supplementPaymentMethod Which supplementary payment card used, if such payment method was
 *     used.
 */
class AEMSCOPaymentFailure(
    val paymentMethod: String,
    val supplementPaymentMethod: String?,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "msco_payment_failure"

    override fun toBundle() = Bundle().apply {
        // payment_method is always present and is cut to 100 characters.
        truncate(paymentMethod).also { putString("payment_method", it) }

        // When null, the supplement_payment_method key is left out entirely rather than written as
        // null. Its absence marks that no supplementary method was used.
        if (supplementPaymentMethod != null) {
            truncate(supplementPaymentMethod).also {
                putString("supplement_payment_method", it)
            }
        }
    }
}
