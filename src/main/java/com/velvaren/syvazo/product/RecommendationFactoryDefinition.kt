/*
 * Gives Koin a definition that constructs a RecommendationFactory with no arguments, so it needs
 * no scope bindings and each invoke yields a separate instance.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.RecommendationFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecommendationFactoryDefinition : Function2<Scope, ParametersHolder, RecommendationFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        RecommendationFactory()
}
