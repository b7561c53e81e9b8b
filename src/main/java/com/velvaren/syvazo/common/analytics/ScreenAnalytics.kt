package com.velvaren.syvazo.common.analytics

import android.app.Activity

/** Tells the analytics platform which screen the user is on. */
interface ScreenAnalytics {
    fun setCurrentScreen(activity: Activity, screenName: String)
}
