package com.velvaren.syvazo.androidplatformanalytics.internal.util

import android.app.Activity
import com.velvaren.syvazo.androidplatformanalytics.internal.engine.FirebaseEngine
import com.velvaren.syvazo.common.analytics.ScreenAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

/**
 * [ScreenAnalytics] on Firebase: sets the current screen through [FirebaseEngine]; a screen that
 * can't be set goes to [ErrorAnalytics].
 */
internal class ScreenNameSetter(
    private val firebaseEngine: FirebaseEngine,
    private val errorAnalytics: ErrorAnalytics,
) : ScreenAnalytics {
    override fun setCurrentScreen(activity: Activity, screenName: String) {
        runCatching { firebaseEngine.setCurrentScreen(activity, screenName) }
            .onFailure(errorAnalytics::logError)
    }
}
