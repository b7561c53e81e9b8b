package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.common.entity.CartBrowserSummaryRibbonFactory
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartBrowserSummaryRibbonFactoryDefinition : (Scope, ParametersHolder) -> CartBrowserSummaryRibbonFactory {
    /**
     * Takes UserStateHolder from the scope, like PurchaseRibbonProviderDefinition; injection
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CartBrowserSummaryRibbonFactory(scope.get<UserStateHolder>())
}
