package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.viewmodel.ProductFactories
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductFactoriesDefinition : Function2<Scope, ParametersHolder, ProductFactories> {
    /**
     * Each scope.get() takes its type from its ProductFactories constructor position, so all
     * fourteen types must be bound in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProductFactories(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
