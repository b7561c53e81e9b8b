/*
 * Builds the custom-action navigator from the two action use cases: the shopping-list one is a
 * shared single, and the add-to-cart one is made anew per resolution.
 */
package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionNavigator
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraAddToCartUseCase
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraAddToShoppingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IxleraCustomActionNavigatorDefinition : Function2<Scope, ParametersHolder, IxleraCustomActionNavigator> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IxleraCustomActionNavigator {
        // Since the navigator is single, the add-to-cart instance it receives here stays with it
        // for the container's life.
        return IxleraCustomActionNavigator(
            scope.get<IxleraAddToShoppingListUseCase>(),
            scope.get<IxleraAddToCartUseCase>()
        )
    }
}
