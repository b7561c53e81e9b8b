/*
 * Builds the add-to-cart use case from the mini-item adder and the cart error notifier.
 */
package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.cartstate.model.error.CartOperationErrorNotifier
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraAddToCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IxleraAddToCartUseCaseDefinition : Function2<Scope, ParametersHolder, IxleraAddToCartUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IxleraAddToCartUseCase {
        // The module registers this as factory, so every resolution runs this code again,
        // re-resolves both dependencies and returns a new use case.
        return IxleraAddToCartUseCase(
            scope.get<AddMiniItems>(),
            scope.get<CartOperationErrorNotifier>()
        )
    }
}
