/*
 * Supplies a Koin definition that builds SliderAnalytics, which takes six dependencies, all
 * resolved from the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.SliderAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SliderAnalyticsDefinition : Function2<Scope, ParametersHolder, SliderAnalytics> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SliderAnalytics {
        // Six scope.get() calls fill the constructor by position, so any new constructor parameter
        // needs one more call here to keep the count matching.
        return SliderAnalytics(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
