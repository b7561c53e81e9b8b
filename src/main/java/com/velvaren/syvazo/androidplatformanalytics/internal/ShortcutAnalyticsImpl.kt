package com.velvaren.syvazo.androidplatformanalytics.internal

import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.shortcut.ShortcutActionType
import com.velvaren.syvazo.event.LocalAnalyticsEvent
import com.velvaren.syvazo.platformanalytics.ShortcutAnalytics

/**
 * Logs one `app_shortcut` event per shortcut the app was opened with, naming its type in lower
 * case (`cart_browser`, `search`, ...).
 */
internal class ShortcutAnalyticsImpl(
    private val eventLogger: EventLogger,
) : ShortcutAnalytics {

    override fun trackShortcutAction(shortcutActionType: ShortcutActionType) {
        eventLogger.log { ShortcutEvent(shortcutActionType.name.lowercase()) }
    }

    private data class ShortcutEvent(private val type: String) : LocalAnalyticsEvent {
        override fun eventName() = "app_shortcut"
        override fun toBundle() = bundleOf("shortcut_type" to type)
    }
}
