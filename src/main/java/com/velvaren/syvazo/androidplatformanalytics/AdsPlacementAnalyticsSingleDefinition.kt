/*
 * Creates an AdsPlacementAnalyticsImpl for Koin, handing it the event logger resolved from the
 * given scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.AdsPlacementAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AdsPlacementAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, AdsPlacementAnalyticsImpl> {
    /**
     * Each call asks the scope again, so the logger comes from whatever definition that scope
     * resolves to.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdsPlacementAnalyticsImpl =
        AdsPlacementAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
