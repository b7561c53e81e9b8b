/*
 * Reports the "legal_label_sponsored_click" event for an ad label. All four fields are optional,
 * and toBundle writes only the non-null ones, so a click with every field null yields an empty
 * Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AELegalLabelSponsoredClick(
    val screenName: String?,
    val creativeId: String?,
    val lineItemId: String?,
    val source: AEAdSource?,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "legal_label_sponsored_click"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            screenName?.let { putString("screen_name", truncate(it)) }
            creativeId?.let { putString("creative_id", truncate(it)) }
            lineItemId?.let { putString("line_item_id", truncate(it)) }
            // The ad source is stored as the string its paramValue returns, without being cut to
            // maxLength.
            source?.let { putString("source", it.paramValue()) }
        }
    }

    private fun truncate(text: String): String = text.take(maxLength)

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
