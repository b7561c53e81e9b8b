/*
 * Supplies Koin with an MCCAnalyticsImpl built on the event logger from the given scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.MCCAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MCCAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, MCCAnalyticsImpl> {
    /**
     * Parameters go unused; the constructor gets only the scope-resolved logger.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MCCAnalyticsImpl =
        MCCAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
