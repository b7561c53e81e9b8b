/*
 * Builds the session start event logger for Koin from one dependency resolved in the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.util.SessionStartEventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lookup parameters are ignored.
 */
val sessionStartEventLoggerSingleFactory =
    { scope: Scope, _: ParametersHolder ->
        SessionStartEventLogger(
            scope.get()
        )
    }
