/*
 * Declares every account-screen action as one sealed interface, so a Kotlin `when` over
 * AccountAction is exhaustive and must handle each case. Actions without data are `data object`s,
 * and actions that need an id, a destination or metadata are `data class`es carrying it.
 */
package com.velvaren.syvazo.feature.account.view

import com.velvaren.syvazo.domain.account.orders.OrderActionData
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.cancel.CancelOrderMetadata
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails

sealed interface AccountAction {
    /**
     * As `data object`s, these are singletons with equality and a readable `toString`, so two
     * emissions of the same action compare equal.
     */
    data object ReloadUserState : AccountAction
    data object LoadAvailableFunds : AccountAction
    data object LoadSavings : AccountAction
    data object LoadRecentItems : AccountAction
    data object LoadRecommendedProducts : AccountAction
    data object LoadPendingReviews : AccountAction
    data object LoadFavourites : AccountAction
    data object LoadOrders : AccountAction
    data object LoadMessages : AccountAction
    data object LoadBarcode : AccountAction
    data object LoadBenefits : AccountAction
    /**
     * ReloadOrders is a separate type from LoadOrders, so a handler can branch on it
     * independently.
     */
    data object ReloadOrders : AccountAction
    data object PayWithFundsClick : AccountAction
    data object AddFundsClick : AccountAction
    data object MoreAvailableFundsClick : AccountAction
    data object MoreCouponsClick : AccountAction
    data object MoreBenefitsClick : AccountAction
    data class BenefitClick(
        val destination: Destination,
    ) : AccountAction

    data object OnProductPendingReviewClick : AccountAction

    data class OrderDetailsClick(
        val identifier: OnlineOrderId,
    ) : AccountAction

    /**
     * The primary and secondary order clicks carry the same OrderActionData type, so only the
     * action's own type tells which button was used.
     */
    data class OrderPrimaryActionClick(
        val data: OrderActionData,
    ) : AccountAction

    data class OrderSecondaryActionClick(
        val data: OrderActionData,
    ) : AccountAction

    data object MoreOrdersClick : AccountAction
    data object OnFavouritesMoreClick : AccountAction

    data class OnFavouriteItemClick(
        val id: ShoppingListId,
    ) : AccountAction

    data object OnSignedIn : AccountAction
    data object OnNotificationsClick : AccountAction
    data object OnSettingsClick : AccountAction
    data class OnRecentItemClick(
        val productId: ProductId,
    ) : AccountAction

    /**
     * OnRequestClearRecentItems and OnClearRecentItems are distinct actions, so a handler can tell
     * the request apart from the clear itself.
     */
    data object OnClearRecentItems : AccountAction
    data object OnRequestClearRecentItems : AccountAction
    /**
     * Unlike CancelOrderConfirmation below, this confirmation carries no payload.
     */
    data object RefundOrderConfirmation : AccountAction
    data class CancelOrderConfirmation(val metadata: CancelOrderMetadata) : AccountAction
    data object OnPullToRefresh : AccountAction
    data class OnSavingsTooltipClick(val tooltip: TooltipActionDetails) : AccountAction
    data object OnPremiumBannerClick : AccountAction
}
