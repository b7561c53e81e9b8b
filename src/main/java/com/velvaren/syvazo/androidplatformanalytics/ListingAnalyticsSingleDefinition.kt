/*
 * Creates a ListingAnalyticsImpl for Koin, injecting the event logger resolved from the calling
 * scope.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.ListingAnalyticsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListingAnalyticsSingleDefinition : Function2<Scope, ParametersHolder, ListingAnalyticsImpl> {
    /**
     * A missing event logger definition makes the scope lookup throw rather than yield null.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListingAnalyticsImpl =
        ListingAnalyticsImpl(
            eventLogger = scope.get(),
        )
}
