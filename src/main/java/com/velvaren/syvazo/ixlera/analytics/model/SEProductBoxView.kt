/*
 * Builds a "recommendation_view" event from four text fields, each capped at 100 characters; it
 * has no interaction type or item.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEProductBoxView(
    private val screenName: String,
    private val listingSource: String,
    private val campaignName: String,
    private val slug: String,
) : IxleraEvent {

    /**
     * Longer values are cut to 100 characters and then trimmed.
     */
    private fun String.truncate() = if (length > 100) substring(0, 100).trim() else this

    override fun eventName(): String = "recommendation_view"

    override fun buildTrackerParams(): TrackerParams = TrackerParams.Builder().apply {

        add("screenName", screenName.truncate())
        add("listingSource", listingSource.truncate())
        add("campaignName", campaignName.truncate())
        add("slug", slug.truncate())

    }.build()

    companion object
}
