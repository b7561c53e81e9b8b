/*
 * Builds a StoreModeOnboardingAnalyticsImpl for Koin from an event logger and a store state
 * holder, both resolved from the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.StoreModeOnboardingAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoreModeOnboardingAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, StoreModeOnboardingAnalyticsImpl> {
    /**
     * The return type is inferred here, and both lookups are made by each parameter's type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        StoreModeOnboardingAnalyticsImpl(
            eventLogger = scope.get(),
            storeStateHolder = scope.get(),
        )
}
