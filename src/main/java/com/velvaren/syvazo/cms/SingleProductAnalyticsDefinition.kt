/*
 * Supplies a Koin definition that builds SingleProductAnalytics from one dependency held in the
 * scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.SingleProductAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleProductAnalyticsDefinition : Function2<Scope, ParametersHolder, SingleProductAnalytics> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SingleProductAnalytics {
        // The one argument is resolved by the constructor parameter's type each time invoke is
        // called.
        return SingleProductAnalytics(scope.get())
    }
}
