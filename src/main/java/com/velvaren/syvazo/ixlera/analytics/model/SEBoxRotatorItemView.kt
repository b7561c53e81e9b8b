package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

/**
 * Builds the box_rotator_item_view event. It carries the same three required, truncated fields and
 * keys as the rotator click event and differs only in its event name.
 */
class SEBoxRotatorItemView(
    private val screenName: String,
    private val campaignName: String,
    private val slug: String
) : IxleraEvent {

    /**
     * Only values over maxLength are cut and trimmed, so a value of exactly 100 characters with
     * trailing spaces keeps them.
     */
    private fun truncate(value: String, maxLength: Int = 100): String {
        return if (value.length > maxLength) value.substring(0, maxLength).trim() else value
    }

    override fun eventName(): String = "box_rotator_item_view"

    override fun buildTrackerParams(): TrackerParams =
        TrackerParams.Builder().apply {
            add(ScreenName, truncate(screenName))
            add(CampaignName, truncate(campaignName))
            add(Slug, truncate(slug))
        }.build()

    companion object {
        const val ScreenName = "screenName"
        const val CampaignName = "campaignName"
        const val Slug = "slug"
    }
}
