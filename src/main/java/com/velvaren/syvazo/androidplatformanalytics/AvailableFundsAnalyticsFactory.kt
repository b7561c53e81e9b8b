/*
 * Supplies Koin with a new AvailableFundsAnalyticsImpl on each invoke, wiring in the event logger
 * resolved from the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.AvailableFundsAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AvailableFundsAnalyticsFactory: Function2<Scope, ParametersHolder, AvailableFundsAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AvailableFundsAnalyticsImpl {
        // Koin throws if the scope holds no matching logger definition, and the ParametersHolder
        // goes unused.
        return AvailableFundsAnalyticsImpl(
            eventLogger = scope.get()
        )
    }
}
