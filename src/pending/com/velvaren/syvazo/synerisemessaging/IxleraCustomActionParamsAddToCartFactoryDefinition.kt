/*
 * Definition for the add-to-cart params factory; it needs nothing from the scope and ignores the
 * parameters, so it just constructs the factory, which the module keeps as a single instance.
 */
package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.synerisemessaging.action.factory.IxleraCustomActionParamsAddToCartFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IxleraCustomActionParamsAddToCartFactoryDefinition : Function2<Scope, ParametersHolder, IxleraCustomActionParamsAddToCartFactory> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IxleraCustomActionParamsAddToCartFactory {
        return IxleraCustomActionParamsAddToCartFactory()
    }
}
