/*
 * Koin definition that returns a new StoreViewModel on each invocation, reading nothing from
 * either the scope or the parameters holder.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.main.viewmodel.StoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoreViewModelDefinition : Function2<Scope, ParametersHolder, StoreViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StoreViewModel {
        return StoreViewModel(
            // No parameters
        )
    }

}
