/*
 * Builds an AppStartCounterManager for Koin. Its two constructor arguments are filled from the
 * given scope by their declared types, and the passed parameters are ignored.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.entry.model.AppStartCounterManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppStartCounterManagerDefinition : Function2<Scope, ParametersHolder, AppStartCounterManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppStartCounterManager {
        return AppStartCounterManager(
            scope.get(),
            scope.get(),
        )
    }
}
