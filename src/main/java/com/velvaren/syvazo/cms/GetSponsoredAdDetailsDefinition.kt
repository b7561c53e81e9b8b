/*
 * Supplies a Koin definition that builds GetSponsoredAdDetails from one dependency held in the
 * scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.GetSponsoredAdDetails
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSponsoredAdDetailsDefinition : Function2<Scope, ParametersHolder, GetSponsoredAdDetails> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetSponsoredAdDetails {
        // Resolution uses the scope passed to invoke, so the dependency must be visible from that
        // scope.
        return GetSponsoredAdDetails(scope.get())
    }
}
