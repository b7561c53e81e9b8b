/*
 * Builds a "screen_click" event from a banner id and title, each capped at 100 characters.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEScreenClick(
    private val bannerId: String,
    private val title: String,
) : IxleraEvent {

    /**
     * Only values over 100 characters are cut and trimmed; shorter ones pass unchanged.
     */
    private fun String.truncate() = if (length > 100) substring(0, 100).trim() else this

    override fun eventName(): String = "screen_click"

    override fun buildTrackerParams(): TrackerParams = TrackerParams.Builder().apply {

        add("bannerId", bannerId.truncate())
        add("title", title.truncate())

    }.build()

    companion object
}
