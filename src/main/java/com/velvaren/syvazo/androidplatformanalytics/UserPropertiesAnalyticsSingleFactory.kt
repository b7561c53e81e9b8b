package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.UserPropertiesAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The get() call takes its type from the constructor parameter.
 */
val userPropertiesAnalyticsSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        UserPropertiesAnalytics(
            scope.get()
        )
    }
