/*
 * Supplies a PriceInfoFactory to Koin; it has no constructor dependencies, so resolving it never
 * reads from the scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.PriceInfoFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PriceInfoFactoryDefinition : (Scope, ParametersHolder) -> PriceInfoFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PriceInfoFactory {
        return PriceInfoFactory()
    }
}
