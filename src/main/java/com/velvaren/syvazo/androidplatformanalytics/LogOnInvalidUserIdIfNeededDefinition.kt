/*
 * Acts as a Koin definition that builds the LogOnInvalidUserIdIfNeeded use case around the
 * ErrorAnalytics instance resolved from the calling scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.usecase.LogOnInvalidUserIdIfNeeded
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogOnInvalidUserIdIfNeededDefinition :
    Function2<Scope, ParametersHolder, LogOnInvalidUserIdIfNeeded> {
    override fun invoke(scope: Scope, params: ParametersHolder): LogOnInvalidUserIdIfNeeded {
        // Resolution throws if no ErrorAnalytics definition is reachable from this scope.
        val errorAnalytics = scope.get<ErrorAnalytics>()
        return LogOnInvalidUserIdIfNeeded(
            errorAnalytics
        )
    }

}
