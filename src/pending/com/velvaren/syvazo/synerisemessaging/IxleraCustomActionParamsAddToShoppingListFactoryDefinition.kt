/*
 * Definition for the add-to-shopping-list params factory, which takes no constructor arguments;
 * scope and parameters go unused, and the module registers the result as single.
 */
package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.synerisemessaging.action.factory.IxleraCustomActionParamsAddToShoppingListFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IxleraCustomActionParamsAddToShoppingListFactoryDefinition :
    Function2<Scope, ParametersHolder, IxleraCustomActionParamsAddToShoppingListFactory> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IxleraCustomActionParamsAddToShoppingListFactory {
        return IxleraCustomActionParamsAddToShoppingListFactory()
    }
}
