/*
 * Describes the monetization_banner_search_view analytics event, whose bundle carries the title
 * under the key title, cut to at most maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMonetizationBannerSearchView(val title: String): AnalyticsEvent {
    override fun eventName(): String {
        return "monetization_banner_search_view"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * Keeps the first 100 characters, so a 130-character title becomes 100; shorter or empty
     * values pass through unchanged.
     */
    private fun truncate(value: String): String {
        var truncated = value
        if (value.length > maxLength) {
            truncated = value.substring(0, maxLength)
        }
        return truncated
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("title", truncate(title))
        return bundle
    }
}
