package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user taps the sponsored label of an ads box. Text is cut to 100 characters.
 */
class AEVelvarenAdsBoxSponsoredLabelClick(
    private val source: AEProductBoxListingSource,
    private val merchantsName: String,
    private val categoriesName: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "velvaren_ads_box_sponsored_label_click"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value)
        putString("merchants_name", merchantsName.truncate())
        putString("categories_name", categoriesName.truncate())
    }
}
