/*
 * Builds the custom-action handler for Koin by resolving its navigator and resolver from the
 * calling scope and ignoring the definition parameters. If either type has no definition, the get
 * call throws and no handler is built.
 */
package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionHandler
import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionNavigator
import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IxleraCustomActionHandlerDefinition : Function2<Scope, ParametersHolder, IxleraCustomActionHandler> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IxleraCustomActionHandler {
        return IxleraCustomActionHandler(
            scope.get<IxleraCustomActionNavigator>(),
            scope.get<IxleraCustomActionResolver>(),
        )
    }
}
