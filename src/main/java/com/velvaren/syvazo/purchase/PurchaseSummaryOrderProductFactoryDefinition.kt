/*
 * Creates a PurchaseSummaryOrderProductFactory for Koin with no dependencies. Neither the scope
 * nor the injection parameters are used.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.summary.view.adapter.PurchaseSummaryOrderProductFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PurchaseSummaryOrderProductFactoryDefinition : (Scope, ParametersHolder) -> PurchaseSummaryOrderProductFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PurchaseSummaryOrderProductFactory()
}
