/*
 * Builds an AccountAnalyticsImpl for Koin from an event logger taken out of the scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.AccountAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, AccountAnalyticsImpl> {
    /**
     * The logger is resolved by its inferred type, and the parameters holder plays no part in the
     * result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountAnalyticsImpl =
        AccountAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
