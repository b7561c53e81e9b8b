/*
 * Koin definition creating a PurchaseSummaryResources with its empty constructor, independent of
 * the scope and of any parameters supplied at injection.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PurchaseSummaryResourcesDefinition : Function2<Scope, ParametersHolder, PurchaseSummaryResources> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PurchaseSummaryResources =
        PurchaseSummaryResources()
}
