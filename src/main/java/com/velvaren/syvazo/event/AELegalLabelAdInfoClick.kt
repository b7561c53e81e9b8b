package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps the legal label of an ad. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AELegalLabelAdInfoClick(
    private val screenName: String?,
    private val creativeId: String?,
    private val lineItemId: String?,
    private val source: AEAdSource
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "legal_label_ad_info_click"

    override fun toBundle(): Bundle = Bundle().apply {
        screenName?.let { putString("screen_name", it.truncate()) }
        creativeId?.let { putString("creative_id", it.truncate()) }
        lineItemId?.let { putString("line_item_id", it.truncate()) }
        putString("source", source.paramValue())
    }
}
