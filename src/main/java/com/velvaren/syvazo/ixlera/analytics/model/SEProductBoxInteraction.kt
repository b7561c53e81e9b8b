/*
 * Builds a "recommendation_click" event from a product box interaction, adding each text field
 * capped at 100 characters.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEProductBoxInteraction(
    private val interactionType: String,
    private val screenName: String,
    private val listingSource: String,
    private val item: String?,
    private val campaignName: String,
    private val slug: String
) : IxleraEvent {

    /**
     * Values over 100 characters keep their first 100 and are then trimmed, so the result may be
     * shorter; shorter values pass unchanged and untrimmed.
     */
    private fun String.truncate() = if (length > 100) substring(0, 100).trim() else this

    override fun eventName(): String = "recommendation_click"

    override fun buildTrackerParams(): TrackerParams = TrackerParams.Builder().apply {

        add("interactionType", interactionType.truncate())
        add("screenName", screenName.truncate())
        add("listingSource", listingSource.truncate())

        // A null item is left out of the parameters entirely.
        if (item != null) {
            add("item", item.truncate())
        }

        add("campaignName", campaignName.truncate())
        add("slug", slug.truncate())

    }.build()

    companion object
}
