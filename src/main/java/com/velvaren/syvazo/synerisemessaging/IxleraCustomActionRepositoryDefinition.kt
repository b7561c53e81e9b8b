/*
 * Supplies the Koin definition that builds the custom-action repository from the shopping-list
 * DAO, the user-state changer and the network client, all fetched from the calling scope.
 */
package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.synerisemessaging.action.model.IxleraCustomActionRepository
import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IxleraCustomActionRepositoryDefinition : Function2<Scope, ParametersHolder, IxleraCustomActionRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IxleraCustomActionRepository {
        // Arguments are passed by position, so their order must follow the repository constructor.
        return IxleraCustomActionRepository(
            scope.get<UserShoppingListDao>(),
            scope.get<UserStateChanger>(),
            scope.get<Network>()
        )
    }
}
