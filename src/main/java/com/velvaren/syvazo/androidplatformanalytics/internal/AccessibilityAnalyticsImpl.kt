/*
 * Implements AccessibilityAnalytics by forwarding the accessibility flag to
 * UserPropertiesAnalytics, with no logic of its own.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.platformanalytics.AccessibilityAnalytics

internal class AccessibilityAnalyticsImpl(
    private val userPropertiesAnalytics: UserPropertiesAnalytics
) : AccessibilityAnalytics {
    override fun setAccessibilityEnabled(isEnabled: Boolean) {
        userPropertiesAnalytics.setAccessibilityEnabled(isEnabled)
    }
}
