package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.SyvaZoRecommendationAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for SyvaZoRecommendationAnalyticsImpl. Its only dependency is the EventLogger
 * from the scope, and a missing definition throws on resolution.
 */
internal object SyvaZoRecommendationAnalyticsDefinition :
    Function2<Scope, ParametersHolder, SyvaZoRecommendationAnalyticsImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): SyvaZoRecommendationAnalyticsImpl {
        val eventLogger = scope.get<EventLogger>()
        return SyvaZoRecommendationAnalyticsImpl(eventLogger)
    }
}
