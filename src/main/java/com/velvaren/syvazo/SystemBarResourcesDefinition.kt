/*
 * Gives Koin a SystemBarResources created through its no-argument constructor, drawing nothing
 * from the scope or parameters.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.systembar.SystemBarResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SystemBarResourcesDefinition : Function2<Scope, ParametersHolder, SystemBarResources> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SystemBarResources {
        return SystemBarResources(
        )
    }
}
