/*
 * Builds the app-link launch mode converter for Koin and ignores any parameters passed at lookup.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.launch.AppLinkToAnalyticsLaunchModeConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * scope.get() throws if the scope has no matching definition for the constructor argument.
 */
val appLinkToAnalyticsLaunchModeConverterSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        AppLinkToAnalyticsLaunchModeConverter(
            scope.get()
        )
    }
