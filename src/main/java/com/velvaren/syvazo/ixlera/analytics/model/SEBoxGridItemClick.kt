/*
 * Builds the box_grid_item_click analytics event from the screen, box and destination of a clicked
 * grid item. Every string goes through the private truncate before it is added under its companion
 * key. Only clickName is optional and is left out when null, while count is added as a raw Int.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEBoxGridItemClick(
    private val screenName: String,
    private val boxSource: String,
    private val name: String,
    private val count: Int,
    private val type: String,
    private val boxesNames: String,
    private val clickName: String?,
    private val destination: String,
    private val slug: String
) : IxleraEvent {

    /**
     * Values over maxLength (default 100) keep their first maxLength characters and are then
     * trimmed, so the result can be shorter than the limit. Values at or under the limit are
     * returned unchanged.
     */
    private fun truncate(value: String, maxLength: Int = 100): String {
        return if (value.length > maxLength) value.substring(0, maxLength).trim() else value
    }

    override fun eventName(): String = "box_grid_item_click"

    override fun buildTrackerParams(): TrackerParams =
        TrackerParams.Builder().apply {
            add(ScreenName, truncate(screenName))
            add(BoxSource, truncate(boxSource))
            add(Name, truncate(name))
            add(Count, count)
            add(Type, truncate(type))
            add(BoxesNames, truncate(boxesNames))
            clickName?.let { add(ClickName, truncate(it)) }
            add(Destination, truncate(destination))
            add(Slug, truncate(slug))
        }.build()

    companion object {
        const val ScreenName = "screenName"
        const val BoxSource = "boxSource"
        const val Name = "name"
        const val Count = "count"
        const val Type = "type"
        const val BoxesNames = "boxesNames"
        const val ClickName = "clickName"
        const val Destination = "destination"
        const val Slug = "slug"
    }
}
