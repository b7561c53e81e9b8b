/*
 * Builds a ProductReviewsResources for Koin from one dependency that the scope looks up by the
 * type the constructor expects, and fails when that type is unbound.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.reviews.view.reviews.ProductReviewsResources
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductReviewsResourcesDefinition :
    Function2<Scope, ParametersHolder, ProductReviewsResources> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ProductReviewsResources(scope.get())
}
