/*
 * Creates a SplashRepository for Koin from one dependency taken from the scope by its constructor
 * parameter's type.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.entry.model.SplashRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SplashRepositoryDefinition : Function2<Scope, ParametersHolder, SplashRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SplashRepository {
        return SplashRepository(
            scope.get(),
        )
    }
}
