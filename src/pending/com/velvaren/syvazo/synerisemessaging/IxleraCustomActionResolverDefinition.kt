/*
 * Builds the custom-action resolver from the add-to-cart and add-to-shopping-list params
 * factories, both singles in this module.
 */
package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionResolver
import com.velvaren.syvazo.synerisemessaging.action.factory.IxleraCustomActionParamsAddToCartFactory
import com.velvaren.syvazo.synerisemessaging.action.factory.IxleraCustomActionParamsAddToShoppingListFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IxleraCustomActionResolverDefinition : Function2<Scope, ParametersHolder, IxleraCustomActionResolver> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IxleraCustomActionResolver {
        // Neither factory takes constructor arguments, so this step needs no definitions from
        // outside this module.
        return IxleraCustomActionResolver(
            scope.get<IxleraCustomActionParamsAddToCartFactory>(),
            scope.get<IxleraCustomActionParamsAddToShoppingListFactory>(),
        )
    }
}
