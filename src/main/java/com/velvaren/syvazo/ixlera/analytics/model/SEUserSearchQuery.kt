/*
 * Builds a "user_search_query" event from the screen name and search query, each capped at 100
 * characters.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEUserSearchQuery(
    private val screenName: String,
    private val searchQuery: String,
) : IxleraEvent {

    /**
     * A 150-character query is sent as its first 100 characters, trimmed.
     */
    private fun String.truncate() = if (length > 100) substring(0, 100).trim() else this

    override fun eventName(): String = "user_search_query"

    override fun buildTrackerParams(): TrackerParams = TrackerParams.Builder().apply {

        add("screenName", screenName.truncate())
        add("searchQuery", searchQuery.truncate())

    }.build()

    companion object
}
