package com.velvaren.syvazo.androidplatformanalytics.internal.util

import com.velvaren.syvazo.androidplatformanalytics.internal.engine.FirebaseEngine
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

/**
 * [UserPropertiesSetter] on Firebase: sets the property through [FirebaseEngine]; a property that
 * can't be set goes to [ErrorAnalytics].
 */
internal class GoogleUserPropertiesSetter(
    private val firebaseEngine: FirebaseEngine,
    private val errorAnalytics: ErrorAnalytics,
) : UserPropertiesSetter {
    override fun setUserProperty(name: UserPropertyName, value: UserPropertyValue?) {
        runCatching { firebaseEngine.setUserProperty(name, value) }
            .onFailure(errorAnalytics::logError)
    }
}
