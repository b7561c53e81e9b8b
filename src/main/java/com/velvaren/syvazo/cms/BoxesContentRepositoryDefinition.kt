/*
 * Supplies Koin with a BoxesContentRepository built around the Network instance that the invoking
 * scope resolves.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.network.Network

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BoxesContentRepositoryDefinition : (Scope, ParametersHolder) -> BoxesContentRepository {

    /**
     * Nothing is taken from parametersHolder, so callers cannot pass in a different Network here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BoxesContentRepository =
        BoxesContentRepository(
            network = scope.get<Network>(),
        )
}
