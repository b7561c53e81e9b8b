/*
 * Builds the cart browser view model's use case bundle for Koin by resolving sixteen dependencies
 * from the scope. They cover cart selection, quantity, merge and clearing, undo, coupons,
 * consents, energy class download and info banners. The bundle includes the CartBrowserExtracts
 * type that CartBrowserExtractsDefinition produces. Injection parameters are ignored.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.cartstate.usecase.ObservableCart
import com.velvaren.syvazo.cartstate.usecase.main.AddCartCoupon
import com.velvaren.syvazo.cartstate.usecase.main.AddCartResources
import com.velvaren.syvazo.cartstate.usecase.main.CacheForUndo
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemQuantity
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemsSelection
import com.velvaren.syvazo.cartstate.usecase.main.ClearCartData
import com.velvaren.syvazo.cartstate.usecase.main.MergeCart
import com.velvaren.syvazo.cartstate.usecase.main.ObserveCartState
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartCoupon
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartResources
import com.velvaren.syvazo.cartstate.usecase.main.UndoRemoveCartItems
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.authentication.login.model.AwaitAcceptedConsents
import com.velvaren.syvazo.purchase.browser.main.usecase.CartBrowserExtracts
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin calls invoke with the requesting scope, and each get resolves by type. A type without a
 * reachable definition makes the call throw rather than pass null.
 */
class CartBrowserUseCasesDefinition : (Scope, ParametersHolder) -> CartBrowserUseCases {
    /**
     * The positional arguments must follow the CartBrowserUseCases constructor order.
     * ObserveCartState and ObservableCart are resolved separately as distinct types.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CartBrowserUseCases(
        scope.get<ChangeCartItemsSelection>(),
        scope.get<CacheForUndo>(),
        scope.get<ClearCartData>(),
        scope.get<CartBrowserExtracts>(),
        scope.get<RemoveCartResources>(),
        scope.get<AddCartResources>(),
        scope.get<AwaitAcceptedConsents>(),
        scope.get<ChangeCartItemQuantity>(),
        scope.get<DownloadEnergyClass>(),
        scope.get<LoadInfoBanner>(),
        scope.get<MergeCart>(),
        scope.get<ObserveCartState>(),
        scope.get<ObservableCart>(),
        scope.get<RemoveCartCoupon>(),
        scope.get<AddCartCoupon>(),
        scope.get<UndoRemoveCartItems>()
    )
}
