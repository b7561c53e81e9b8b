/*
 * Creates a BestsellersAnalyticsImpl for Koin, passing in an event logger resolved from the given
 * scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.BestsellersAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BestsellersAnalyticsFactory: Function2<Scope, ParametersHolder, BestsellersAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BestsellersAnalyticsImpl {
        // The logger type is inferred from the named constructor argument, and call-time
        // parameters are not read.
        return BestsellersAnalyticsImpl(
            eventLogger = scope.get()
        )
    }
}
