package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Store-mode event sent when the user activates the store layer. Text is cut to 100 characters.
 */
class AEMSCOLayerActivateClick(
    private val storeId: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "msco_layer_activate_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("store_id", storeId.truncate())
    }
}
