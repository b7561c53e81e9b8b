/*
 * Koin definition that constructs a fresh MainViewModel on every invocation, handing it the
 * InitRemoteConfigWithConsents use case resolved from the scope; the ParametersHolder argument is
 * not read.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.main.viewmodel.MainViewModel
import com.velvaren.syvazo.usecase.InitRemoteConfigWithConsents
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MainViewModel {
        return MainViewModel(
            initRemoteConfigWithConsents = scope.get<InitRemoteConfigWithConsents>(),
        )
    }

}
