/*
 * Supplies a Koin definition that builds TextAnalytics from a single dependency held in the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.TextAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TextAnalyticsDefinition : Function2<Scope, ParametersHolder, TextAnalytics> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TextAnalytics {
        // The dependency's type is taken from the constructor parameter, so it must be registered
        // or bound under that type.
        return TextAnalytics(scope.get())
    }
}
