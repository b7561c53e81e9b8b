/*
 * Koin definition that builds a ModuleNavigator, resolving appNavigator and panelActivityNavigator
 * by type from the requesting scope.
 */
package com.velvaren.syvazo.product

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ModuleNavigatorDefinition : Function2<Scope, ParametersHolder, ModuleNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModuleNavigator {
        return ModuleNavigator(
            appNavigator = scope.get(),
            panelActivityNavigator = scope.get()
        )
    }
}
