/*
 * Builds the box_rotator_item_click event from a screen name, campaign name and slug. Each is
 * required and is passed through truncate before being added under its companion key.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEBoxRotatorItemClick(
    private val screenName: String,
    private val campaignName: String,
    private val slug: String
) : IxleraEvent {

    /**
     * A value longer than 100 characters is cut and then trimmed, so the output may fall below
     * 100. Shorter input is not trimmed.
     */
    private fun truncate(value: String, maxLength: Int = 100): String {
        return if (value.length > maxLength) value.substring(0, maxLength).trim() else value
    }

    override fun eventName(): String = "box_rotator_item_click"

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
