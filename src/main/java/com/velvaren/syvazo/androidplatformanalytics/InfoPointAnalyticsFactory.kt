/*
 * Provides Koin with an InfoPointAnalyticsImpl, handing it the event logger resolved from the
 * supplied scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.InfoPointAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InfoPointAnalyticsFactory: Function2<Scope, ParametersHolder, InfoPointAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InfoPointAnalyticsImpl {
        // Call-time parameters are ignored, and resolution fails if no matching logger is defined.
        return InfoPointAnalyticsImpl(
            eventLogger = scope.get()
        )
    }
}
