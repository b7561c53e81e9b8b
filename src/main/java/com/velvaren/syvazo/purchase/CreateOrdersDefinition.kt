/*
 * Builds CreateOrders for Koin from the PurchaseSummaryRepository and a ReloadMiniCartTransformer,
 * both resolved from the scope. The transformer is the same type that
 * ReloadMiniCartTransformerDefinition produces, and injection parameters are ignored.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.summary.model.PurchaseSummaryRepository
import com.velvaren.syvazo.purchase.summary.usecases.CreateOrders
import com.velvaren.syvazo.purchase.summary.usecases.ReloadMiniCartTransformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateOrdersDefinition : (Scope, ParametersHolder) -> CreateOrders {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CreateOrders(
        scope.get<PurchaseSummaryRepository>(),
        scope.get<ReloadMiniCartTransformer>()
    )
}
