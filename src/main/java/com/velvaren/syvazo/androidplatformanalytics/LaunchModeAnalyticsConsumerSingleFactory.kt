/*
 * Builds the launch mode analytics consumer for Koin from two dependencies looked up in the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.launch.LaunchModeAnalyticsConsumer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The two get() calls run in argument order, and each one resolves the type its parameter position
 * requires.
 */
val launchModeAnalyticsConsumerSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        LaunchModeAnalyticsConsumer(
            scope.get(),
            scope.get()
        )
    }
