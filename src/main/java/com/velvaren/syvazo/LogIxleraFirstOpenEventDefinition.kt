/*
 * Builds a LogIxleraFirstOpenEvent for Koin, taking its five constructor dependencies from the
 * supplied scope by inferred type; nothing is read from the ParametersHolder.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.startup.analytics.LogIxleraFirstOpenEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LogIxleraFirstOpenEventDefinition : Function2<Scope, ParametersHolder, LogIxleraFirstOpenEvent> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogIxleraFirstOpenEvent {
        return LogIxleraFirstOpenEvent(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
