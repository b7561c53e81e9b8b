/*
 * Creates a PurchaseRibbonProvider for Koin around the UserStateHolder resolved from the scope,
 * and ignores any injection parameters. A missing holder definition makes resolution throw.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.common.PurchaseRibbonProvider
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PurchaseRibbonProviderDefinition : (Scope, ParametersHolder) -> PurchaseRibbonProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PurchaseRibbonProvider(scope.get<UserStateHolder>())
}
