/*
 * Gives Koin a definition that constructs a ProductReviewRatingUiStateFactory with no arguments,
 * so invoking it reads nothing from the scope and depends on no bindings there, and each call
 * returns a new instance.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewRatingUiStateFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductReviewRatingUiStateFactoryDefinition :
    Function2<Scope, ParametersHolder, ProductReviewRatingUiStateFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ProductReviewRatingUiStateFactory()
}
