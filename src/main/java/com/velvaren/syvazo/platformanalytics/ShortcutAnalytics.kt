package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.shortcut.ShortcutActionType

/**
 * Reports the launcher shortcut that the app was opened with.
 */
interface ShortcutAnalytics {
    fun trackShortcutAction(shortcutActionType: ShortcutActionType)
}
