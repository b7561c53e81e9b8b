/*
 * Builds a ProductVariantsResources for Koin, passing it one dependency that the scope resolves by
 * the constructor's parameter type, and the call fails if nothing is bound.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.variants.ProductVariantsResources
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductVariantsResourcesDefinition :
    Function2<Scope, ParametersHolder, ProductVariantsResources> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ProductVariantsResources(scope.get())
}
