/*
 * Builds a ProductVariantFactory for Koin from one dependency, and the scope infers its type from
 * the constructor parameter, so changing that type needs a matching binding.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.variants.viewentity.ProductVariantFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductVariantFactoryDefinition :
    Function2<Scope, ParametersHolder, ProductVariantFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProductVariantFactory(
        scope.get()
    )
}
