/*
 * Supplies a Koin definition that builds ShortcutsAnalytics from two dependencies resolved out of
 * the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.ShortcutsAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShortcutsAnalyticsDefinition : Function2<Scope, ParametersHolder, ShortcutsAnalytics> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ShortcutsAnalytics {
        // If either type has no definition reachable from this scope, Koin throws and no instance
        // is built.
        return ShortcutsAnalytics(
            scope.get(),
            scope.get()
        )
    }
}
