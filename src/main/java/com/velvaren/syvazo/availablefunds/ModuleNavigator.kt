/*
 * Routes navigation requests of the available-funds feature in two ways: to app-wide destinations
 * through AppNavigator, or to bottom sheets shown on a FragmentManager supplied by the caller.
 * Each sheet except the top-up sheet is built through its newInstance with an args object and then
 * shown with its own tag. The base CustomizableNavigator receives params that hide the keyboard.
 * In-module fragments such as history are opened through its openFragment.
 */
package com.velvaren.syvazo.availablefunds

import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.availablefunds.addfunds.view.AvailableFundsTopUpBottomSheet
import com.velvaren.syvazo.availablefunds.blocked.view.BlockedFundsSheet
import com.velvaren.syvazo.availablefunds.blocked.view.BlockedFundsSheetArgs
import com.velvaren.syvazo.availablefunds.expiring.view.ExpiringFundsSheet
import com.velvaren.syvazo.availablefunds.expiring.view.ExpiringFundsSheetArgs
import com.velvaren.syvazo.availablefunds.history.view.AvailableFundsHistoryFragment
import com.velvaren.syvazo.availablefunds.operation.details.view.OperationDetailsSheet
import com.velvaren.syvazo.availablefunds.operation.details.view.OperationDetailsSheetArgs
import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentTokenArgs
import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentTokenSheet
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationType
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import com.velvaren.syvazo.domain.availablefunds.blocked.BlockedFunds
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.order.OrderHistoryType
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.parcelabledomain.available_funds.blocked_funds.PCLBlockedFundsItem
import java.util.UUID

class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator
) : CustomizableNavigator(activityNavigator, NavigationParams().withHideKeyboard()) {

    /**
     * Errors are handed to the app-wide error display rather than shown inside the module.
     */
    fun showError(error: AppError) {
        appNavigator.openAppError(appError = error)
    }

    /**
     * Both amounts go unchanged into the sheet's args. The two Money parameters share one type, so
     * swapping remaining and expiring at a call site still compiles.
     */
    fun showExpiringFundsSheet(fragmentManager: FragmentManager, remainingFunds: Money, expiringFunds: Money) {
        ExpiringFundsSheet.Companion.newInstance(
            args = ExpiringFundsSheetArgs(
                remainingFunds = remainingFunds,
                expiringFunds = expiringFunds
            )
        ).also { it.show(fragmentManager, it.tag) }
    }

    /**
     * History opens as a full fragment through the base navigator, not as a sheet, so it takes no
     * FragmentManager argument.
     */
    fun showHistory() {
        openFragment(fragment = AvailableFundsHistoryFragment())
    }

    /**
     * Each blocked item becomes one PCLBlockedFundsItem through its constructor, so the sheet
     * receives a list of the same length and order as blockedItems.
     */
    fun showBlockedFundsSheet(
        fragmentManager: FragmentManager,
        blockedFunds: BlockedFunds
    ) {
        // The total and the cards' amounts are copied from BlockedFunds into the sheet args.
        BlockedFundsSheet.Companion.newInstance(
            args = BlockedFundsSheetArgs(
                totalAmount = blockedFunds.totalAmount,
                items = blockedFunds.blockedItems.map(::PCLBlockedFundsItem)
            )
        ).also { it.show(fragmentManager, it.tag) }
    }

    fun showOrderDetails(orderId: OnlineOrderId) {
        appNavigator.openOnlineOrder(orderId = orderId)
    }

    fun showOperationDetailsSheet(
        fragmentManager: FragmentManager,
        operationId: UUID,
        operationTitle: Label,
        operationIcon: Image,
        operationDateTime: Label,
        operationAmount: Label,
        operationType: AvailableFundsOperationType
    ) {
        // The UUID is passed in its string form, and operationDateTime is stored under the args'
        // operationDate field.
        OperationDetailsSheet.Companion.newInstance(
            args = OperationDetailsSheetArgs(
                operationId = operationId.toString(),
                operationTitle = operationTitle,
                operationIcon = operationIcon,
                operationDate = operationDateTime,
                operationAmount = operationAmount,
                operationType = operationType
            )
        ).also { it.show(fragmentManager, it.tag) }
    }

    fun showPaymentTokenSheet(
        fragmentManager: FragmentManager,
        source: AvailableFundsSheetSource
    ) {
        AvailableFundsPaymentTokenSheet.Companion.newInstance(
            args = AvailableFundsPaymentTokenArgs(
                source = source
            )
        ).also { it.show(fragmentManager, it.tag) }
    }

    /**
     * The raw url string is wrapped in WebUrl and paired with the title, while both boolean flags
     * are passed as the same fixed values on every call.
     */
    fun showWebView(
        title: Label,
        url: String
    ) {
        appNavigator.openWebViewFragment(
            WebViewArgs(WebUrl(url), title, true),
            false
        )
    }

    fun showStoreOrders() {
        appNavigator.openOrderHistory(type = OrderHistoryType.STORE_ORDERS)
    }

    /**
     * Unlike the other sheets, this one takes no args. The success listener is attached before
     * show, so it is in place from the start, and the created sheet is returned to the caller.
     */
    fun showTopUpSheet(
        fragmentManager: FragmentManager,
        onUpdateFundsDataListener: AvailableFundsTopUpBottomSheet.OnTopUpFundsSucceedListener
    ) = AvailableFundsTopUpBottomSheet().also {
        it.setOnTopUpFundsSucceedListener(onUpdateFundsDataListener)
        it.show(fragmentManager, it.tag)
    }

    /**
     * Back leads to the checkout result screen through AppNavigator instead of going through the
     * base navigator's own back handling.
     */
    override fun navigateBack() {
        appNavigator.openCheckoutResult()
    }
}
