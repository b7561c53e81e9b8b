/*
 * Supplies Koin with an AddressAnalyticsImpl whose event logger comes from the scope it is invoked
 * with.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.AddressAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddressAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, AddressAnalyticsImpl> {
    /**
     * Resolution fails with a Koin exception if no event logger definition is reachable from this
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressAnalyticsImpl =
        AddressAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
