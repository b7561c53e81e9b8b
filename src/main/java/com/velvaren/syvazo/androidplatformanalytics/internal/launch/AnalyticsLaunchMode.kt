package com.velvaren.syvazo.androidplatformanalytics.internal.launch

/**
 * How the app was opened, as the launch analytics tell it apart: each mode sets its own UTM user
 * properties.
 */
sealed class AnalyticsLaunchMode

/** Opened from the abandoned cart reminder. */
object AbandonedCart : AnalyticsLaunchMode()

/** Opened from a paid search ad's link. */
object AdWordsLink : AnalyticsLaunchMode()

/** Opened from an organic search result's link. */
object OrganicLink : AnalyticsLaunchMode()

/** Opened from the launcher or a deep link, with no campaign. */
object Direct : AnalyticsLaunchMode()

/** Opened again after the session timed out in the background. */
object ReturnToAppInNewSession : AnalyticsLaunchMode()

/** Opened from a Branch link, with its campaign and channel. */
data class Branch(val campaign: String?, val medium: String?) : AnalyticsLaunchMode()

/** Opened from a push notification, with its campaign and content. */
data class Push(val campaign: String?, val content: String?) : AnalyticsLaunchMode()
