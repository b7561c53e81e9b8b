package com.velvaren.syvazo.domain.box

/** The shortcuts of a shortcuts box, in order. */
data class BoxShortcutItems(val items: List<BoxShortcutItem>) : List<BoxShortcutItem> by items
