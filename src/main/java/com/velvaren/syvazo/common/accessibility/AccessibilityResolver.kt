package com.velvaren.syvazo.common.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.platformanalytics.AccessibilityAnalytics

/**
 * Reads whether the user runs an accessibility service that explores the screen by touch (a screen
 * reader) and reports it to analytics on each [refresh].
 */
class AccessibilityResolver(
    private val applicationContextWrapper: ApplicationContextWrapper,
    private val accessibilityAnalytics: AccessibilityAnalytics,
) {

    fun isAccessibilityEnabled(): Boolean {
        val manager = applicationContextWrapper.context
            .getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    }

    fun refresh() {
        accessibilityAnalytics.setAccessibilityEnabled(isAccessibilityEnabled())
    }
}
