/*
 * Records an ads box being shown; source logs its enum value, the two name strings are cut to 100
 * characters and the store flag goes in as a boolean.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when an ads box is shown. Text is cut to 100 characters.
 */
class AEVelvarenAdsBoxView(
    private val source: AEProductBoxListingSource,
    private val merchantsName: String,
    private val categoriesName: String,
    private val isOpenStoreAvailable: Boolean
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "velvaren_ads_box_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value)
        putString("merchants_name", merchantsName.truncate())
        putString("categories_name", categoriesName.truncate())
        // Put as a Bundle boolean, so false is stored rather than left out.
        putBoolean("is_open_store_available", isOpenStoreAvailable)
    }
}
