package com.velvaren.syvazo.domain.box.analytics

/** A shortcuts slider in analytics: its name and, for a shortcut click, the shortcut's. */
data class ShortcutsSliderInfo(
    val sliderName: String,
    val shortcutName: String? = null,
)
