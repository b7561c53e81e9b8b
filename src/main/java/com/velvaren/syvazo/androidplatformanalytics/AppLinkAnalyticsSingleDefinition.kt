/*
 * Produces an AppLinkAnalyticsImpl for Koin, wired to the event logger found in the supplied
 * scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.AppLinkAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppLinkAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, AppLinkAnalyticsImpl> {
    /**
     * The passed parameters are unused; only the scope feeds the constructor through a
     * type-inferred get().
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppLinkAnalyticsImpl =
        AppLinkAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
