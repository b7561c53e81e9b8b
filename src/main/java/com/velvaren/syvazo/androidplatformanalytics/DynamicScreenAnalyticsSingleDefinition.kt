/*
 * Builds a DynamicScreenAnalyticsImpl for Koin, passing the scope's resolved dependency as its
 * logger argument.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.screen.DynamicScreenAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DynamicScreenAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, DynamicScreenAnalyticsImpl> {
    /**
     * Unlike its siblings, this constructor's argument is named logger, but it is resolved the
     * same way, from the parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DynamicScreenAnalyticsImpl =
        DynamicScreenAnalyticsImpl(
            logger = scope.get(),
        )
}
