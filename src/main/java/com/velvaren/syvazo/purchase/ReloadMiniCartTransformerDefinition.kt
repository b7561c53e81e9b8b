/*
 * Builds a ReloadMiniCartTransformer for Koin around the LoadMiniCart use case from the scope.
 * This is the type that CreateOrdersDefinition resolves, and injection parameters are ignored.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.cartstate.usecase.mini.LoadMiniCart
import com.velvaren.syvazo.purchase.summary.usecases.ReloadMiniCartTransformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReloadMiniCartTransformerDefinition : (Scope, ParametersHolder) -> ReloadMiniCartTransformer {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReloadMiniCartTransformer(
        scope.get<LoadMiniCart>()
    )
}
