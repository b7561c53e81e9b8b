/*
 * Supplies a new DetermineVoteType use case to Koin; it takes no constructor arguments, and
 * internal visibility keeps this definition inside its module.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.reviews.usecase.DetermineVoteType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DetermineVoteTypeDefinition : (Scope, ParametersHolder) -> DetermineVoteType {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DetermineVoteType {
        return DetermineVoteType()
    }
}
