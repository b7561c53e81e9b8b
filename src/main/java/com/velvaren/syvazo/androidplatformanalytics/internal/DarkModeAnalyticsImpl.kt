package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.platformanalytics.DarkModeAnalytics

/** Keeps the dark theme as a user property, so that every later event is segmented by it. */
internal class DarkModeAnalyticsImpl(private val userPropertiesAnalytics: UserPropertiesAnalytics) : DarkModeAnalytics {
    override fun trackDarkMode(isEnabled: Boolean) = userPropertiesAnalytics.setDarkMode(isEnabled)
}
