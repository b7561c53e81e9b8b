/*
 * Lists the one-off requests the outlet offers view model sends to its fragment. Each case carries
 * what its target needs, and every case is also a NavigationEvent.
 */
package com.velvaren.syvazo.product.outlet.offers.viewmodel

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.product.outlet.ProductRedirectInfo
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.instantpurchase.view.OutletProductInstantPurchaseArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.sort.viewmodel.SortOrderSheetArgs

/** What the outlet offers screen asks its fragment to open or show. */
sealed interface OutletOffersEvent : NavigationEvent {

    /**
     * Handled by opening ProductFragment with this redirect info and source.
     */
    data class OpenProduct(val info: ProductRedirectInfo, val source: ProductSource) : OutletOffersEvent

    data class ShowErrorSnackBar(val message: String) : OutletOffersEvent

    data class OpenAppError(val error: AppError) : OutletOffersEvent

    data class OpenLogin(val loginIntention: LoginIntention) : OutletOffersEvent

    data class OpenFiltersSheet(val args: SortOrderSheetArgs) : OutletOffersEvent

    /**
     * Names the product to drop by its id alone.
     */
    data class DeleteProductFromShoppingList(val productId: ProductId) : OutletOffersEvent

    data class OpenShoppingListsSheet(val payload: ProductPayload) : OutletOffersEvent

    data class OpenTooltip(val details: TooltipDetailsSheetArgs) : OutletOffersEvent

    /**
     * Shown by the fragment as a HorizontalInstantPurchaseSheet in its child fragment manager.
     */
    data class OpenInstantPurchase(val args: OutletProductInstantPurchaseArgs) : OutletOffersEvent
}
