/*
 * Constructs a BenefitZoneAnalyticsImpl for Koin with an event logger pulled from the current
 * scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.BenefitZoneAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BenefitZoneAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, BenefitZoneAnalyticsImpl> {
    /**
     * If the scope cannot resolve an event logger, Koin throws here instead of returning an
     * instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BenefitZoneAnalyticsImpl =
        BenefitZoneAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
