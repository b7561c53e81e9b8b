package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.viewmodel.ProductUseCases
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductUseCasesDefinition : Function2<Scope, ParametersHolder, ProductUseCases> {
    /**
     * All nine arguments are resolved by type from the scope. Any unbound type fails at
     * resolution.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProductUseCases(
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
