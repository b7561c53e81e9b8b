/*
 * Builds a "screen_view" event holding only the screen name, capped at 100 characters.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEScreenView(
    private val screenName: String
) : IxleraEvent {

    /**
     * Trimming runs only on values cut down from over 100 characters.
     */
    private fun String.truncate() = if (length > 100) substring(0, 100).trim() else this

    override fun eventName(): String = "screen_view"

    override fun buildTrackerParams(): TrackerParams = TrackerParams.Builder().apply {

        add("screenName", screenName.truncate())

    }.build()

    companion object
}
