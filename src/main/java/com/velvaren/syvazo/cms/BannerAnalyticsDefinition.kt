/*
 * Supplies a Koin definition that builds a BannerAnalytics from dependencies already registered in
 * the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.BannerAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BannerAnalyticsDefinition : Function2<Scope, ParametersHolder, BannerAnalytics> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): BannerAnalytics {
        // Three scope.get() calls resolve each constructor argument by its inferred type, and Koin
        // throws if any of those types is unregistered.
        return BannerAnalytics(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
