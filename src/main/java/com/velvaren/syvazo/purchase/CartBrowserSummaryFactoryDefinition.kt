package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.browser.common.entity.CartBrowserSummaryFactory
import com.velvaren.syvazo.purchase.browser.common.entity.CartBrowserSummaryRibbonFactory
import com.velvaren.syvazo.purchase.browser.main.usecase.DetermineMonetizationPossibility
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartBrowserSummaryFactoryDefinition : (Scope, ParametersHolder) -> CartBrowserSummaryFactory {
    /**
     * Resolves CartBrowserSummaryRibbonFactory from the scope, so that factory and its
     * UserStateHolder dependency must be resolvable too.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CartBrowserSummaryFactory(
        scope.get<DetermineMonetizationPossibility>(),
        scope.get<CartBrowserResources>(),
        scope.get<CartBrowserSummaryRibbonFactory>()
    )
}
