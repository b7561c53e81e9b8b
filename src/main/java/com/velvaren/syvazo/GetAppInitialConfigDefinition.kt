/*
 * Creates a GetAppInitialConfig when Koin invokes this definition, resolving each of its four
 * constructor arguments from the scope by the parameter's declared type.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.entry.model.GetAppInitialConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetAppInitialConfigDefinition : Function2<Scope, ParametersHolder, GetAppInitialConfig> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAppInitialConfig {
        return GetAppInitialConfig(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
