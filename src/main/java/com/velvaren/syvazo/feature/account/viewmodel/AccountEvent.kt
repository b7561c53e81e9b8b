/*
 * Declares the closed set of navigation and message events for the account feature, each also a
 * NavigationEvent so it can travel wherever those are handled. Cases without data are singleton
 * objects. Cases that need context are data classes carrying what the handler needs: a
 * destination, an order identifier or details, a product or list id, or a message or error to
 * show.
 */
package com.velvaren.syvazo.feature.account.viewmodel

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderRefundDetails
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.feature.tooltip.action.TooltipActionDetailsSheetArgs

/**
 * Because the interface is sealed, a `when` over AccountEvent without an `else` must list every
 * case, so adding an event forces each such handler to handle it.
 */
sealed interface AccountEvent : NavigationEvent {
    data object OpenLoginScreen : AccountEvent
    data object OpenOrdersHistory : AccountEvent
    data object OpenSettingsScreen : AccountEvent
    data object OpenFavouritesScreen : AccountEvent
    data object OpenNotificationsScreen : AccountEvent
    data object OpenAllCoupons : AccountEvent
    data object OpenAvailableFunds : AccountEvent
    data object OpenAddAvailableFunds : AccountEvent
    data object OpenPayWithAvailableFunds : AccountEvent
    data object OpenPendingProductReviews : AccountEvent
    data object OpenBenefitsZone : AccountEvent
    data class OpenBenefitDestination(val destination: Destination) : AccountEvent
    data class OpenMessageBannerDestination(val destination: Destination) : AccountEvent
    data class OpenMessageBannerSheet(
        val args: TooltipActionDetailsSheetArgs,
    ) : AccountEvent

    /**
     * The outcome and its text are kept apart, so the handler can style success and failure
     * differently while showing the same message field.
     */
    data class ShowExtendStorePickupResult(
        val success: Boolean,
        val message: String,
    ) : AccountEvent

    data class ShowSnackbarMessage(val message: String) : AccountEvent
    data class ShowApplicationError(val error: AppError) : AccountEvent
    data object OpenCart : AccountEvent
    data class OpenFavouriteList(val id: ShoppingListId) : AccountEvent
    data object RequestClearRecentItems : AccountEvent
    data class OpenRecentItem(val productId: ProductId) : AccountEvent
    /**
     * A refund needs the order id, its total price and the refund details together, so all three
     * travel in one event rather than being looked up again.
     */
    data class OpenRefund(
        val order: OnlineOrderId,
        val totalPrice: Money,
        val data: OnlineOrderRefundDetails,
    ) : AccountEvent

    data class OpenPayment(val details: OnlineOrderDetails) : AccountEvent
    data class OpenCancel(val order: OnlineOrderDetails) : AccountEvent
    data class OpenOrderDetails(val identifier: OnlineOrderId) : AccountEvent
}
