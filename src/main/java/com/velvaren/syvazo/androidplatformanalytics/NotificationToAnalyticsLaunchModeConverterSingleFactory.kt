/*
 * Builds the notification launch mode converter with no dependencies, so the scope and parameter
 * arguments are both ignored.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.launch.NotificationToAnalyticsLaunchModeConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call returns a new instance.
 */
val notificationToAnalyticsLaunchModeConverterSingleFactory =
    { _: Scope, _: ParametersHolder ->
        NotificationToAnalyticsLaunchModeConverter()
    }
