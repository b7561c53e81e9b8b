/*
 * Builds the box_slider_shortcuts_view event with two required fields, slider source and title.
 * Each is truncated to 100 characters and added under its companion key.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEBoxSliderShortcutsView(
    private val sliderSource: String,
    private val sliderTitle: String
) : IxleraEvent {

    /**
     * Over-length input is cut to maxLength and trimmed, so the result can be shorter than
     * maxLength.
     */
    private fun truncate(value: String, maxLength: Int = 100): String {
        return if (value.length > maxLength) value.substring(0, maxLength).trim() else value
    }

    override fun eventName(): String = "box_slider_shortcuts_view"

    override fun buildTrackerParams(): TrackerParams =
        TrackerParams.Builder().apply {
            add(SliderSource, truncate(sliderSource))
            add(SliderTitle, truncate(sliderTitle))
        }.build()

    companion object {
        const val SliderSource = "sliderSource"
        const val SliderTitle = "sliderTitle"
    }
}
