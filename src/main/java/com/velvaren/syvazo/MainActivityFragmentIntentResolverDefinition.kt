/*
 * Supplies Koin with a MainActivityFragmentIntentResolver created through its empty constructor;
 * the scope and ParametersHolder arguments play no part in building it.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MainActivityFragmentIntentResolverDefinition : Function2<Scope, ParametersHolder, MainActivityFragmentIntentResolver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainActivityFragmentIntentResolver {
        return MainActivityFragmentIntentResolver(
        )
    }
}
