/*
 * Builds the box_grid_view analytics event describing a displayed box grid. All seven parameters
 * are required, so each build adds every key. String values are capped at 100 characters by
 * truncate, and count is added as a raw Int.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEBoxGridView(
    private val screenName: String,
    private val boxSource: String,
    private val name: String,
    private val type: String,
    private val boxesNames: String,
    private val count: Int,
    private val slug: String
) : IxleraEvent {

    /**
     * A 150-character value becomes its first 100 characters with surrounding whitespace trimmed.
     * Anything of 100 characters or fewer passes through as is.
     */
    private fun truncate(value: String, maxLength: Int = 100): String {
        return if (value.length > maxLength) value.substring(0, maxLength).trim() else value
    }

    override fun eventName(): String = "box_grid_view"

    override fun buildTrackerParams(): TrackerParams =
        TrackerParams.Builder().apply {
            add(ScreenName, truncate(screenName))
            add(BoxSource, truncate(boxSource))
            add(Name, truncate(name))
            add(Type, truncate(type))
            add(BoxesNames, truncate(boxesNames))
            add(Count, count)
            add(Slug, truncate(slug))
        }.build()

    companion object {
        const val ScreenName = "screenName"
        const val BoxSource = "boxSource"
        const val Name = "name"
        const val Type = "type"
        const val BoxesNames = "boxesNames"
        const val Count = "count"
        const val Slug = "slug"
    }
}
