/*
 * Routes order-screen navigation. App-wide screens such as cart, refund, payment, product, error
 * and web view are delegated to AppNavigator. Order details and the return-flow screens are built
 * as fragments from their args and shown with openFragment from CustomizableNavigator. Back
 * navigation from here goes to home rather than to the previous screen. The return flow shares
 * OnlineOrderReturnNavigationStateHolder with other code: navigateBackToOrderHistory pops to its
 * stored navigationTarget and then clears it, so each stored target is used at most once.
 */
package com.velvaren.syvazo.order

import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsOrderIdArgs
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentNavigationSource
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.destination.CartDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderRefundDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnFormInfoSectionItem
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionOrderHistorySource
import com.velvaren.syvazo.order.details.view.OnlineOrderDetailsFragment
import com.velvaren.syvazo.order.download.view.DownloadECardBottomSheetArgs
import com.velvaren.syvazo.order.download.view.DownloadEcardBottomSheet
import com.velvaren.syvazo.order.returndetails.view.OnlineOrderReturnDetailsArgs
import com.velvaren.syvazo.order.returndetails.view.OnlineOrderReturnDetailsFragment
import com.velvaren.syvazo.order.returnform.model.OnlineOrderReturnNavigationStateHolder
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormArgs
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormFragment
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormInfoArgs
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormInfoFragment
import com.velvaren.syvazo.order.returnform.view.returnmethodform.OnlineOrderReturnMethodFormArgs
import com.velvaren.syvazo.order.returnform.view.returnmethodform.OnlineOrderReturnMethodFormFragment
import com.velvaren.syvazo.order.returnform.view.returnsummary.OnlineOrderReturnFormSummaryArgs
import com.velvaren.syvazo.order.returnform.view.returnsummary.OnlineOrderReturnFormSummaryFragment
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

/**
 * activityNavigator is only handed to the CustomizableNavigator superclass; the other dependencies
 * are kept for this class's own routes.
 */
class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val analytics: ErrorAnalytics,
    private val appNavigator: AppNavigator,
    private val stateHolder: OnlineOrderReturnNavigationStateHolder
) : CustomizableNavigator(activityNavigator) {

    fun openSubscriptionOrderHistory() {
        appNavigator.openSubscriptionPurchase(SubscriptionOrderHistorySource)
    }

    fun showError(error: AppError) {
        appNavigator.openAppError(error)
    }

    fun openCart() {
        appNavigator.openDestination(CartDestination)
    }

    fun showDownloadECardSheet(fragmentManager: FragmentManager, args: DownloadECardBottomSheetArgs) {
        val sheet = DownloadEcardBottomSheet.newInstance(args)
        sheet.show(fragmentManager, sheet.tag)
    }

    fun openWebView(url: String) {
        // The raw string is wrapped in WebUrl without any checks here, and the label is read from
        // a string resource.
        appNavigator.openWebViewFragment(WebViewArgs(WebUrl(url), Label.fromResource(R.string.x)))
    }

    /**
     * Overriding navigateBack makes every back request through this navigator open home instead of
     * popping to the previous screen.
     */
    override fun navigateBack() {
        appNavigator.openHome()
    }

    fun openDestination(destination: Destination) {
        appNavigator.openDestination(destination)
    }

    fun openOnlineOrderDetails(orderId: OnlineOrderId) {
        // Preview mode is always off when order details are opened from this navigator.
        OnlineOrderDetailsOrderIdArgs(
            orderId = orderId,
            shouldEnablePreviewMode = false,
        ).let { OnlineOrderDetailsFragment.newInstance(it) }
            .let(::openFragment)
    }

    fun openOnlineOrderReturnDetails(orderReturnDetails: OnlineOrderReturnDetails) {
        OnlineOrderReturnDetailsArgs(orderReturnDetails)
            .let { OnlineOrderReturnDetailsFragment.newInstance(it) }
            .let(::openFragment)
    }

    fun openOnlineOrderReturnForm(orderId: OnlineOrderId) {
        OnlineOrderReturnFormFragment.newInstance(OnlineOrderReturnFormArgs(orderId))
            .let(::openFragment)
    }

    /**
     * customize applies withNewActivity for this call only, and openFragment is then invoked on
     * the navigator it returns.
     */
    fun openOnlineOrderReturnFormInfo(sectionItems: List<OnlineOrderReturnFormInfoSectionItem>) {
        // Unlike the other return screens, this one opens in a new activity.
        customize { it.withNewActivity() }
            .openFragment(
                OnlineOrderReturnFormInfoFragment.newInstance(
                    OnlineOrderReturnFormInfoArgs(sectionItems)
                )
            )
    }

    fun openOnlineOrderReturnMethodForm(
        orderReturnMethodParams: OnlineOrderReturnMethodParams,
        onlineOrderReturnMethodSettings: OnlineOrderReturnMethodSettings,
        totalReturnProductsCost: Money,
        merchantId: MerchantId?
    ) {
        // merchantId may be null and is forwarded unchanged to the return-method form.
        OnlineOrderReturnMethodFormArgs(
            orderReturnMethodParams = orderReturnMethodParams,
            onlineOrderReturnMethodSettings = onlineOrderReturnMethodSettings,
            totalReturnProductsCost = totalReturnProductsCost,
            merchantId = merchantId
        ).let { OnlineOrderReturnMethodFormFragment.newInstance(it) }
            .let(::openFragment)
    }

    fun openOrderRefund(order: OnlineOrderId, totalPrice: Money, details: OnlineOrderRefundDetails) {
        appNavigator.openRefund(order, totalPrice, details)
    }

    /**
     * orderReturnId is passed to the summary args under the name orderId.
     */
    fun openOnlineOrderReturnFormSummary(orderReturnId: String, infoSectionItems: List<OnlineOrderReturnFormInfoSectionItem>, merchantId: MerchantId?) {
        val args = OnlineOrderReturnFormSummaryArgs(
            orderId = orderReturnId,
            infoSectionItems = infoSectionItems,
            merchantId = merchantId
        )
        OnlineOrderReturnFormSummaryFragment
            .newInstance(args)
            .let(::openFragment)
    }

    fun navigateBackToOrderHistory() {
        // The property is copied into a local val so that the null check below smart-casts it; a
        // property of another object cannot be smart-cast directly.
        val target = stateHolder.navigationTarget
        if (target != null) {
            popBackStackTo(target)
            // The target is cleared only after the pop, so a later call finds null and falls back,
            // instead of reusing a stale target.
            stateHolder.navigationTarget = null
        } else {
            // With no stored target there is nowhere to pop to. The missing target is logged as an
            // error, and the offers screen is opened so the user is not left on the return flow.
            analytics.logError(
                IllegalStateException("Expect order history previous fragment tag to not be null.")
            )
            appNavigator.openOffers()
        }
    }

    fun openOrderPayment(orderDetails: OnlineOrderDetails) {
        // The OrderHistory source tells the payment screen where the request came from.
        appNavigator.openOrderPayment(
            orderDetails,
            PurchaseOrderPaymentNavigationSource.OrderHistory
        )
    }

    fun openSelectProduct(selectProductParams: SelectProductParams) {
        appNavigator.openProduct(selectProductParams)
    }
}
