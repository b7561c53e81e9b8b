/*
 * Reports velvaren_ads_box_store_click with the listing source's value and the merchant and
 * category names, each name cut to at most 100 characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEVelvarenAdsBoxStoreClick(
        private val source: AEProductBoxListingSource,
        private val merchantsName: String,
        private val categoriesName: String
) : AnalyticsEvent {

    override fun eventName() = "velvaren_ads_box_store_click"

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Keeps only the first maxLength characters, so a 150-character category name is sent as its
     * first 100 characters.
     */
    private fun truncate(str: String): String {
        return if (str.length > maxLength) str.substring(0, maxLength) else str
    }

    override fun toBundle(): Bundle = Bundle().apply {
        // The source value is passed through without truncation.
        putString("source", source.value)
        putString("merchants_name", truncate(merchantsName))
        putString("categories_name", truncate(categoriesName))
    }
}
