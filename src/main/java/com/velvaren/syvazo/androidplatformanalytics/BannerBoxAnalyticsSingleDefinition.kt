/*
 * Builds a BannerBoxAnalyticsImpl for Koin, giving it the event logger that the invoking scope
 * resolves.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.BannerBoxAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BannerBoxAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, BannerBoxAnalyticsImpl> {
    /**
     * The generic type of scope.get() is inferred from the eventLogger parameter, so no explicit
     * qualifier is used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BannerBoxAnalyticsImpl =
        BannerBoxAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
