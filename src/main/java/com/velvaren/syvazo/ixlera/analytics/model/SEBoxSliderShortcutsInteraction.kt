/*
 * Builds the box_slider_shortcuts_interaction event from a slider's source and title, plus an
 * optional item title that is omitted when null. Each string is truncated to 100 characters before
 * being added.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEBoxSliderShortcutsInteraction(
    private val sliderSource: String,
    private val sliderTitle: String,
    private val itemTitle: String?
) : IxleraEvent {

    private fun truncate(value: String, maxLength: Int = 100): String {
        return if (value.length > maxLength) value.substring(0, maxLength).trim() else value
    }

    override fun eventName(): String = "box_slider_shortcuts_interaction"

    override fun buildTrackerParams(): TrackerParams =
        TrackerParams.Builder().apply {
            add(SliderSource, truncate(sliderSource))
            add(SliderTitle, truncate(sliderTitle))
            // A null itemTitle leaves the ItemTitle key out of the parameters instead of sending
            // an empty value.
            itemTitle?.let { add(ItemTitle, truncate(it)) }
        }.build()

    companion object {
        const val SliderSource = "sliderSource"
        const val SliderTitle = "sliderTitle"
        const val ItemTitle = "itemTitle"
    }
}
