/*
 * Creates a StoreModePurchaseAnalyticsImpl for Koin, resolving its event logger and store state
 * holder from one scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.StoreModePurchaseAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoreModePurchaseAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, StoreModePurchaseAnalyticsImpl> {
    /**
     * The two dependencies are resolved in argument order, and failure of either lookup throws
     * before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreModePurchaseAnalyticsImpl =
        StoreModePurchaseAnalyticsImpl(
            eventLogger = scope.get(),
            storeStateHolder = scope.get(),
        )
}
