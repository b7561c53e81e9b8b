package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user chooses to type a barcode. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEMSCOTypeBarcodeClick(
    private val entrySource: AEMSCOEntrySource,
    private val customerId: String?,
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_type_barcode_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("entry_source", entrySource.value())
        customerId?.let { putString("customer_id", it.truncate()) }
        putString("store_id", storeId.truncate())
    }
}
