/*
 * Routes navigation requests from the authentication flow to app screens. Each method declared
 * here forwards one call to the injected AppNavigator, often under a different name. The screen
 * reached is therefore decided by the AppNavigator call, not by this class's method name. The
 * CustomizableNavigator base receives the activity navigator together with default
 * NavigationParams built with withHideKeyboard().
 */
package com.velvaren.syvazo.authentication

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.domain.authentication.login.StoreModeLoginIntention
import com.velvaren.syvazo.domain.destination.ThirdPartyWebDestination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.order.OrderHistoryType
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.subscription.SubscriptionSource

/**
 * appNavigator is kept privately for the explicit routes below, while activityNavigator and the
 * hide-keyboard params are only handed to the base class.
 */
class ModuleNavigator(activityNavigator: PanelActivityNavigator, private val appNavigator: AppNavigator) : CustomizableNavigator(activityNavigator, NavigationParams().withHideKeyboard()) {

    fun openWithToken(token: String) {
        appNavigator.openAutomaticAccountRemoval(token)
    }

    fun openSubscription(source: SubscriptionSource,) {
        appNavigator.openSubscriptionOffers(source = source)
    }

    fun openStoreList() {
        appNavigator.openStoreList()
    }

    /**
     * Delegates to openCheckoutResult; no back-stack handling happens in this method.
     */
    fun openBack() {
        appNavigator.openCheckoutResult()
    }

    /**
     * Makes the same AppNavigator call as openStartPage, so both methods land on the voucher
     * screen.
     */
    fun openHome() {
        appNavigator.openVoucher()
    }

    fun openOrderHistory(orderHistoryType: OrderHistoryType) {
        appNavigator.openOrderHistoryInMainActivity(orderHistoryType)
    }

    fun openThirdPartyWeb(destination: ThirdPartyWebDestination) {
        appNavigator.openThirdPartyWeb(destination)
    }

    fun openMerchantOrder(merchantOrderId: OnlineOrderId) {
        appNavigator.openMerchantOrder(merchantOrderId)
    }

    /** After a login for the chatbot: the chatbot, which openVoucher opens. */
    fun openStartPage() {
        appNavigator.openVoucher()
    }

    fun openOrderDetails(orderId: OnlineOrderId) {
        appNavigator.openOnlineOrder(orderId)
    }

    fun openOrderByToken(orderToken: OnlineOrderToken) {
        appNavigator.openOnlineOrderByToken(orderToken)
    }

    fun openProduct(productId: ProductId) {
        appNavigator.openProductDetails(productId)
    }

    fun openSecuredWebsite(url: SecuredWebSiteUrl, title: String) {
        // The plain title string is wrapped with Label.fromString because the secured web view
        // call takes a Label.
        appNavigator.openSecuredWebViewFragment(url, Label.fromString(title))
    }

    /** After a login for the available funds: their dashboard. */
    fun openMainPage() {
        appNavigator.openAvailableFundsDashboard()
    }

    /**
     * Lands on the shopping list inside the main activity.
     */
    fun openDefaultPage() {
        appNavigator.openShoppingListInMainActivity()
    }

    fun showError(appError: AppError) {
        appNavigator.openAppError(appError)
    }

    fun openStoreModeLogin(loginIntention: StoreModeLoginIntention) {
        // Only enterSource and storeLocation are read from the intention and passed to store mode
        // onboarding; nothing else it holds is forwarded.
        appNavigator.openStoreModeOnboarding(
            enterSource = loginIntention.enterSource,
            storeLocation = loginIntention.storeLocation
        )
    }
}
