/*
 * Builds a StorePickupFactory for Koin from one dependency that the scope resolves by the
 * constructor parameter type, and an unbound type makes the call fail.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.StorePickupFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StorePickupFactoryDefinition : Function2<Scope, ParametersHolder, StorePickupFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        StorePickupFactory(scope.get())
}
