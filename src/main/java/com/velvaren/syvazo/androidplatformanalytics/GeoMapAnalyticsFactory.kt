/*
 * Koin definition that constructs a GeoMapAnalyticsImpl, injecting the scope's event logger.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.GeoMapAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GeoMapAnalyticsFactory: Function2<Scope, ParametersHolder, GeoMapAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GeoMapAnalyticsImpl {
        // Each invoke yields a fresh instance, and how often it runs depends on how the definition
        // is registered.
        return GeoMapAnalyticsImpl(
            eventLogger = scope.get(),
        )
    }
}
