/*
 * Gives Koin a definition that constructs a ProductPreviewFactory with no arguments, so it needs
 * no bindings in the scope and each invoke returns a new instance.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.ProductPreviewFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductPreviewFactoryDefinition : Function2<Scope, ParametersHolder, ProductPreviewFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ProductPreviewFactory()
}
