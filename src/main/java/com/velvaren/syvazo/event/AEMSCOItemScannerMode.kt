/*
 * Reports "msco_item_scanner_mode" with the entry source, stored through paramValue, an optional
 * session id and the store id; both strings are cut to maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMSCOItemScannerMode(
    val source: AEMSCOEntrySource,
    val sessionId: String?,
    val storeId: String,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "msco_item_scanner_mode"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("source", source.paramValue())
            // A null session id leaves the key out, so the Bundle then holds two keys instead of
            // three.
            sessionId?.let {
                putString("session_id", truncate(it))
            }
            putString("store_id", truncate(storeId))
        }
    }

    private fun truncate(text: String): String = text.take(maxLength)

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
