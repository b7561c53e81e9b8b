/*
 * Builds the search_barcode_click analytics event; toBundle stores the entry source's value string
 * under the source key without truncation.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESearchBarcodeClick(val source: AEProductBarcodeScannerEnterSource) : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "search_barcode_click"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", source.value)

        return bundle
    }
}
