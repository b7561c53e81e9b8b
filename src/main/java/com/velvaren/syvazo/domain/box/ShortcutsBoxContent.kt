package com.velvaren.syvazo.domain.box

/** The shortcuts that a shortcuts box shows once loaded. */
data class ShortcutsBoxContent(val items: BoxShortcutItems)
