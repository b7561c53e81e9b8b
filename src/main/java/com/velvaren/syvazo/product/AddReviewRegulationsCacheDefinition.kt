/*
 * Koin definition function that builds an AddReviewRegulationsCache when the container asks for
 * one.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.reviews.model.AddReviewRegulationsCache

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddReviewRegulationsCacheDefinition : Function2<Scope, ParametersHolder, AddReviewRegulationsCache> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AddReviewRegulationsCache {
        // Needs no dependencies, so scope and parameters go unused.
        return AddReviewRegulationsCache()
    }
}
