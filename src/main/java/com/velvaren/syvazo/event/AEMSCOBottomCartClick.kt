/*
 * Reports "msco_bottom_cart_click" with a single store_id parameter.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMSCOBottomCartClick(
    val storeId: String,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "msco_bottom_cart_click"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("store_id", truncate(storeId))
        }
    }

    /**
     * Keeps the first maxLength characters; for example, a 120-character store id is stored as its
     * first 100, and shorter ids pass through unchanged.
     */
    private fun truncate(text: String): String = text.take(maxLength)

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
