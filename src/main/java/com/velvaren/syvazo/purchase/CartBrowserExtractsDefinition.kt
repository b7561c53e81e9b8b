/*
 * Assembles a CartBrowserExtracts for Koin from twelve cart extraction use cases, each resolved by
 * type from the given scope. The class is itself a function value of type (Scope,
 * ParametersHolder) -> CartBrowserExtracts, so Koin can call it the same way as a definition
 * lambda. Parameters supplied at injection time are never read.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.cartstate.usecase.ExtractAddedSubscription
import com.velvaren.syvazo.cartstate.usecase.ExtractAddedSubscriptions
import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotAvailableItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotAvailableMerchantItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotSelectedItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllResourcesFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllSelectedItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllSelectedMerchantItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractChangeAllSelectedSubscription
import com.velvaren.syvazo.cartstate.usecase.ExtractItemFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractSelectedSubscription
import com.velvaren.syvazo.purchase.browser.main.usecase.CartBrowserExtracts
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every one of the twelve types must have a definition reachable from the calling scope. If one is
 * missing, Koin throws while resolving it, before the constructor runs, so no partly built object
 * is returned.
 */
class CartBrowserExtractsDefinition : (Scope, ParametersHolder) -> CartBrowserExtracts {
    /**
     * The arguments are positional, so their order must follow the CartBrowserExtracts
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CartBrowserExtracts(
        scope.get<ExtractAllNotAvailableMerchantItemsFromCart>(),
        scope.get<ExtractAllNotSelectedItemsFromCart>(),
        scope.get<ExtractAllSelectedItemsFromCart>(),
        scope.get<ExtractAllSelectedMerchantItemsFromCart>(),
        scope.get<ExtractAddedSubscription>(),
        scope.get<ExtractAddedSubscriptions>(),
        scope.get<ExtractAllItemsFromCart>(),
        scope.get<ExtractAllNotAvailableItemsFromCart>(),
        scope.get<ExtractAllResourcesFromCart>(),
        scope.get<ExtractItemFromCart>(),
        scope.get<ExtractSelectedSubscription>(),
        scope.get<ExtractChangeAllSelectedSubscription>()
    )
}
