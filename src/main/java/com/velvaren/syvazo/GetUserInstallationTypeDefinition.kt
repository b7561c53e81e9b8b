/*
 * Produces a GetUserInstallationType for Koin from a single dependency looked up in the calling
 * scope; the ParametersHolder argument is left unused.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.startup.analytics.GetUserInstallationType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetUserInstallationTypeDefinition : Function2<Scope, ParametersHolder, GetUserInstallationType> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUserInstallationType {
        return GetUserInstallationType(
            scope.get(),
        )
    }
}
