/*
 * Builds a MainActivityStartActionResolver for Koin from three dependencies resolved from the
 * given scope, each by the declared type of the constructor parameter it fills.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.main.viewmodel.MainActivityStartActionResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MainActivityStartActionResolverDefinition : Function2<Scope, ParametersHolder, MainActivityStartActionResolver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainActivityStartActionResolver {
        return MainActivityStartActionResolver(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
