/*
 * Builds a ProductReviewUiStateFactory for Koin from two dependencies, and each scope.get() takes
 * its type from its constructor position, so reordering those parameters needs no edit here while
 * both types must still be bound.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiStateFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductReviewUiStateFactoryDefinition : Function2<Scope, ParametersHolder, ProductReviewUiStateFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ProductReviewUiStateFactory(
            scope.get(),
            scope.get(),
        )
}
