/*
 * Builds an AddToCartAnalyticsImpl from the Koin scope, resolving a BranchAnalytics and an
 * EventLogger; the Function2 shape matches Koin's Scope-receiver definition type, so it can serve
 * as a definition.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.product.AddToCartAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddToCartAnalyticsFactory : Function2<Scope, ParametersHolder, AddToCartAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddToCartAnalyticsImpl {
        // Both dependencies are looked up by type on each invoke, and Koin's get throws when the
        // scope has no matching definition.
        return AddToCartAnalyticsImpl(
            scope.get<BranchAnalytics>(),
            scope.get<EventLogger>(),
        )
    }
}
