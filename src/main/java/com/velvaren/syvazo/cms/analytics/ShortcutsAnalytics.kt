package com.velvaren.syvazo.cms.analytics

import com.velvaren.syvazo.platformanalytics.ShortcutsBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.shortcuts.analytics.IxleraShortcutsBoxAnalytics

/**
 * Pairs the shortcuts box tracker with its Ixlera counterpart.
 */
data class ShortcutsAnalytics(
    val shortcuts: ShortcutsBoxAnalytics,
    val ixleraShortcuts: IxleraShortcutsBoxAnalytics
)
