package com.velvaren.syvazo.platformanalytics

/** Reports whether the app is shown in its dark theme. */
interface DarkModeAnalytics {
    fun trackDarkMode(isEnabled: Boolean)
}
