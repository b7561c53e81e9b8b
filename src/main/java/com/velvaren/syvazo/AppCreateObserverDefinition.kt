/*
 * Koin definition that builds a new AppCreateObserverImpl each time it is invoked, resolving its
 * UserStateChanger from the given scope and ignoring any injection parameters.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.observer.appdestroy.AppCreateObserverImpl
import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppCreateObserverDefinition : Function2<Scope, ParametersHolder, AppCreateObserverImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AppCreateObserverImpl {
        return AppCreateObserverImpl(
            userStateChanger = scope.get<UserStateChanger>(),
        )
    }

}
