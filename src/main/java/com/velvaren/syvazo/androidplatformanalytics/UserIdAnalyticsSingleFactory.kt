/*
 * Builds the user ID analytics object for Koin from one dependency resolved in the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.UserIdAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Passed parameters are unused.
 */
val userIdAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        UserIdAnalytics(
            scope.get()
        )
    }
