package com.velvaren.syvazo.platformanalytics

/** Analytics events of the accessibility settings. */
interface AccessibilityAnalytics {
    fun setAccessibilityEnabled(isEnabled: Boolean)
}
