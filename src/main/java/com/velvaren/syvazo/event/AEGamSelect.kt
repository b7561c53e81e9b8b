package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user selects a Google Ad Manager ad. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEGamSelect(
    private val creativeId: String?,
    private val lineItemId: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "gam_select"

    override fun toBundle(): Bundle = Bundle().apply {
        creativeId?.let { putString("creative_id", it.truncate()) }
        lineItemId?.let { putString("line_item_id", it.truncate()) }
    }
}
