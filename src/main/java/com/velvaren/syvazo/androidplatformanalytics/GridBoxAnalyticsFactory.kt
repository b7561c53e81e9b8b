/*
 * Koin definition function that creates a GridBoxAnalyticsImpl, injecting the EventLogger resolved
 * by type from the scope given to invoke.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.box.grid.GridBoxAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GridBoxAnalyticsFactory : Function2<Scope, ParametersHolder, GridBoxAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GridBoxAnalyticsImpl {
        return GridBoxAnalyticsImpl(scope.get<EventLogger>())
    }
}
