package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when a shortcuts slider is shown. Text is cut to 100 characters.
 */
class AEBoxSliderShortcutsView(
    private val previousEventName: AEProductBoxListingSource,
    private val sliderName: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "box_slider_shortcuts_view"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("previous_event_name", previousEventName.value)
        putString("slider_name", sliderName.truncate())
    }
}
