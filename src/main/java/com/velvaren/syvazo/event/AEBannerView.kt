/*
 * Builds the banner_view event from the banner's source, destination, place and box indexes, type,
 * optional name and content source, cutting free-text fields to maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when a banner is shown
 */
class AEBannerView(
        private val source: String,
        private val destination: String,
        private val placeIndex: Int,
        private val type: String,
        private val boxIndex: Int,
        private val bannerName: String?,
        private val bannerSource: AEBoxContentSource
) : AnalyticsEvent {

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Keeps at most the first maxLength characters, so a 130-character source is sent as its first
     * 100, and shorter strings pass unchanged.
     */
    private fun truncate(text: String): String {
        return if (text.length > maxLength) text.substring(0, maxLength) else text
    }

    override fun eventName(): String {
        return "banner_view"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
            bundle.putString("source", truncate(source))
            bundle.putString("destination", truncate(destination))
            bundle.putInt("placeIndex", placeIndex)
            bundle.putString("type", truncate(type))
            bundle.putInt("box_index", boxIndex)
            // A null banner name leaves the key out rather than storing null.
            bannerName?.let { bundle.putString("banner_name", truncate(it)) }
            bundle.putString("banner_source", bannerSource.value)
        return bundle
    }
}
