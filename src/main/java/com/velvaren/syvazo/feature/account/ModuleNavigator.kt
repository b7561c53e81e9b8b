/*
 * Gives the account screens a single Koin-provided navigator. Most calls simply forward to the
 * injected AppNavigator. The two bottom-sheet calls instead build a sheet and show it on a
 * FragmentManager the caller supplies. The PanelActivityNavigator is handed to the
 * CustomizableNavigator base class and is not kept here. Several calls attach an account-specific
 * source value to their request: Account, SubscriptionAccountSource or
 * AvailableFundsSheetSource.ACCOUNT.
 */
package com.velvaren.syvazo.feature.account

import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.availablefunds.addfunds.view.AvailableFundsTopUpBottomSheet
import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentTokenArgs
import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentTokenSheet
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentNavigationSource
import com.velvaren.syvazo.common.navigation.params.OnlineOrderDetailsParams
import com.velvaren.syvazo.domain.authentication.login.MenuLoginIntention
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.destination.CartDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.subscription.SubscriptionAccountSource
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance and builds it by injecting an AppNavigator and a
 * PanelActivityNavigator.
 */
@Single
class ModuleNavigator(
    private val appNavigator: AppNavigator,
    activityNavigator: PanelActivityNavigator
) : CustomizableNavigator(activityNavigator) {

    fun openCoupon(couponId: CouponId) =
        appNavigator.openCoupon(couponId)

    fun openMainScreen() = appNavigator.openCategories()

    fun openSearch() = appNavigator.openSupport()

    /**
     * Each call creates a new sheet, so a callback registered on an earlier call is not reused.
     */
    fun showFundsTopUpSheet(manager: FragmentManager, onAddSuccess: () -> Unit) {
        // The callback is set inside apply, before show, so it is already attached when the sheet
        // is handed to the FragmentManager.
        AvailableFundsTopUpBottomSheet().apply {
            setOnTopUpFundsSuccess(AvailableFundsTopUpBottomSheet.OnTopUpFundsSuccess(onAddSuccess))
        }.also { it.show(manager, it.tag) }
    }

    fun showError(appError: AppError) {
        appNavigator.openAppError(appError)
    }

    /**
     * Opens the benefits zone with SubscriptionAccountSource as its source, passing false as the
     * second argument.
     */
    fun openAccountSubscription() {
        appNavigator.openBenefitsZone(SubscriptionAccountSource, false)
    }

    /** The favourites: the user's shopping list, as [openShoppingList] opens it with no id. */
    fun openFavourites() {
        openShoppingList()
    }

    fun openCart() {
        appNavigator.openDestination(CartDestination)
    }

    fun openHistory() {
        appNavigator.openPrivacy()
    }

    fun navigateToDestination(destination: Destination) {
        appNavigator.openDestination(destination)
    }

    /**
     * Calling it with no id sends ShoppingListId.dummy(), which is the path openFavourites takes;
     * what a dummy id opens is decided by AppNavigator.
     */
    fun openShoppingList(id: ShoppingListId = ShoppingListId.dummy()) {
        appNavigator.openShoppingList(shoppingListId = id)
    }

    /**
     * Wraps the id in OnlineOrderDetailsParams, because AppNavigator takes a params object here
     * rather than a bare id.
     */
    fun openOnlineOrderDetails(orderId: OnlineOrderId) {
        appNavigator.openOnlineOrderDetails(
            OnlineOrderDetailsParams(orderId)
        )
    }

    fun openOrders() {
        appNavigator.openOrderHistory()
    }

    /**
     * Tags the payment request with the Account navigation source, alongside the full order
     * details.
     */
    fun openOrderPayment(order: OnlineOrderDetails) {
        appNavigator.openOrderPayment(order, PurchaseOrderPaymentNavigationSource.Account)
    }

    fun openProfile() {
        appNavigator.openCheckoutResult()
    }

    /**
     * Unlike the top-up sheet, this sheet is built through newInstance, with arguments that name
     * ACCOUNT as the sheet source.
     */
    fun showPaymentTokenSheet(manager: FragmentManager) {
        val args = AvailableFundsPaymentTokenArgs(AvailableFundsSheetSource.ACCOUNT)
        val sheet = AvailableFundsPaymentTokenSheet.newInstance(args)
        sheet.show(manager, sheet.tag)
    }

    fun openSettings() {
        appNavigator.openWelcome()
    }

    fun openProduct(productId: ProductId, source: ProductSource) =
        appNavigator.openProductInMainActivity(productId, source)

    /**
     * Starts login with MenuLoginIntention as the intention passed to openLoginWithRequestCode.
     */
    fun openLogin() {
        appNavigator.openLoginWithRequestCode(MenuLoginIntention)
    }

    /**
     * Passes two separate source values: SubscriptionAccountSource for the subscription flow and
     * DESTINATION for the chooser itself.
     */
    fun openSubscriptionOfferChooser() {
        appNavigator.openSubscriptionOfferChooser(
            SubscriptionAccountSource,
            SubscriptionOfferChooserSource.DESTINATION
        )
    }
}
