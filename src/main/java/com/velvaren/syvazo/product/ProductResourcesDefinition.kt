/*
 * Builds a ProductResources for Koin from a single dependency that the scope resolves by the
 * constructor parameter type, and fails if that type has no binding.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.view.ProductResources
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductResourcesDefinition : Function2<Scope, ParametersHolder, ProductResources> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ProductResources(scope.get())
}
