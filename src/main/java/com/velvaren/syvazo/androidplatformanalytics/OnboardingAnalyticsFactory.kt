/*
 * Builds OnboardingAnalyticsImpl instances for Koin, with the event logger looked up in the given
 * scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.OnboardingAnalyticsImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OnboardingAnalyticsFactory: Function2<Scope, ParametersHolder, OnboardingAnalyticsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingAnalyticsImpl {
        // Nothing is taken from the ParametersHolder, so every instance is wired the same way.
        return OnboardingAnalyticsImpl(
            eventLogger = scope.get()
        )
    }
}
