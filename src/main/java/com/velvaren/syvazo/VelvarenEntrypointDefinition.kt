/*
 * Creates a VelvarenEntrypoint with its empty constructor for Koin; the scope and parameters are
 * unused.
 */
package com.velvaren.syvazo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class VelvarenEntrypointDefinition : Function2<Scope, ParametersHolder, VelvarenEntrypoint> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VelvarenEntrypoint {
        return VelvarenEntrypoint(
        )
    }
}
