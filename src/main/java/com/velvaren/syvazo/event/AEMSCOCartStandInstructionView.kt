/*
 * Reports "msco_cart_stand_instruction_view" for a session. The entry source is stored through
 * paramValue, the session, store and payment strings are cut to maxLength characters, and the
 * invoice flag and total item count are copied unchanged.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMSCOCartStandInstructionView(
    val source: AEMSCOEntrySource,
    val sessionId: String,
    val isInvoiceRequired: Boolean,
    val itemNumberTotal: Int,
    val storeId: String,
    val paymentMethod: String,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "msco_cart_stand_instruction_view"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("source", source.paramValue())
            putString("session_id", truncate(sessionId))
            putBoolean("is_invoice_required", isInvoiceRequired)
            // The total is stored exactly as given; no range check is made, so a zero or negative
            // count is reported as is.
            putInt("item_number_total", itemNumberTotal)
            putString("store_id", truncate(storeId))
            putString("payment_method", truncate(paymentMethod))
        }
    }

    private fun truncate(text: String): String = text.take(maxLength)

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
