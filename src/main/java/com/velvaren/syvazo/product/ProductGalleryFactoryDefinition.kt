/*
 * Builds a ProductGalleryFactory for Koin from two dependencies, each resolved from the scope by
 * the type at its constructor position, so either unbound type fails resolution.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.ProductGalleryFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductGalleryFactoryDefinition : Function2<Scope, ParametersHolder, ProductGalleryFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ProductGalleryFactory(scope.get(), scope.get())
}
