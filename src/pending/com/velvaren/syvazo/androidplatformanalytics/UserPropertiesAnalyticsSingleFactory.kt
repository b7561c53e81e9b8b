package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.UserPropertiesAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each of the three get() calls takes its type from the constructor parameter in that position.
 */
val userPropertiesAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        UserPropertiesAnalytics(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
