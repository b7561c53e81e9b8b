/*
 * Builds the add-to-shopping-list use case around the module's custom-action repository and the
 * user-state holder.
 */
package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.synerisemessaging.action.model.IxleraCustomActionRepository
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraAddToShoppingListUseCase
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IxleraAddToShoppingListUseCaseDefinition : Function2<Scope, ParametersHolder, IxleraAddToShoppingListUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IxleraAddToShoppingListUseCase {
        // The first resolution of the repository runs its own definition, which needs the DAO,
        // user-state changer and network client.
        return IxleraAddToShoppingListUseCase(
            scope.get<IxleraCustomActionRepository>(),
            scope.get<UserStateHolder>(),
        )
    }
}
