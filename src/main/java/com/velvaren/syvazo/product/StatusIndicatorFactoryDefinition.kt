/*
 * Gives Koin a definition that constructs a StatusIndicatorFactory without arguments, so it needs
 * no bindings in the scope and each invoke creates a new object.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.StatusIndicatorFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatusIndicatorFactoryDefinition : Function2<Scope, ParametersHolder, StatusIndicatorFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        StatusIndicatorFactory()
}
