package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user interacts with a shortcuts slider. Null parameters leave their keys out; text is cut to 100 characters.
 */
class AEBoxSliderShortcutsInteraction(
    private val interactedEventName: AEProductBoxListingSource,
    private val sliderName: String,
    private val interactionType: AEProductBoxSliderInteractionType,
    private val shortcutName: String?
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "box_slider_shortcuts_interaction"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("interacted_event_name", interactedEventName.value)
        putString("slider_name", sliderName.truncate())
        putString("interaction_type", interactionType.value)
        shortcutName?.let { putString("shortcut_name", it.truncate()) }
    }
}
