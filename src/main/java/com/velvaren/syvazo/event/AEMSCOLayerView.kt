/*
 * Reports "msco_layer_view" with a single store_id parameter, cut to maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMSCOLayerView(
    val storeId: String,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "msco_layer_view"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("store_id", truncate(storeId))
        }
    }

    /**
     * A store id longer than 100 characters is stored as only its first 100.
     */
    private fun truncate(text: String): String = text.take(maxLength)

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
