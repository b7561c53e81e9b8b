/*
 * Turns clicks on an order's primary and secondary buttons into work, picking one action per click
 * from the order's flags in a fixed priority and reporting outcomes through the send callback. Pay
 * and cancel first fetch OnlineOrderDetails and open their screens with it, while add to cart and
 * pickup extension call their use cases. Results arrive through Rx observers, so send may run
 * after the click handler has returned. Fetch and load errors become ShowApplicationError, a
 * failed extension becomes a negative pickup result, and cart errors become a snackbar message.
 */
package com.velvaren.syvazo.feature.account.viewmodel.commands

import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.domain.account.orders.OrderActionData
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.status.SuccessStatus
import com.velvaren.syvazo.feature.account.view.AccountAction
import com.velvaren.syvazo.feature.account.view.AccountResources
import com.velvaren.syvazo.feature.account.viewmodel.AccountAnalyticsHandler
import com.velvaren.syvazo.feature.account.viewmodel.AccountEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.order.common.analytics.toCartEventData
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickupTime
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import timber.log.Timber

class AccountOrdersCommands(
    private val addToCart: AddMiniItems,
    private val analytics: AccountAnalyticsHandler,
    private val extendStorePickup: ExtendStorePickupTime,
    private val getOrderDetails: GetOnlineOrderDetails,
    private val resources: AccountResources,
    private val send: (AccountEvent) -> Unit,
) {
    /**
     * Payable takes precedence: an order that is payable and also has the extend pickup action
     * only opens payment, and the pickup branch only logs.
     */
    fun onPrimaryActionClick(action: AccountAction.OrderPrimaryActionClick) {
        if (action.data.isPayable) {
            pay(action.data)
            return
        }
        if (action.data.hasExtendPickupDateAction) {
            logCollectOrder(action.data)
        }
    }

    /**
     * Only the first true flag runs, in the order cancel, refund, add to cart, extend pickup; for
     * example, an order that is both cancellable and refundable only starts cancellation, and if
     * no flag is set nothing happens.
     */
    fun onSecondaryActionClick(action: AccountAction.OrderSecondaryActionClick) {
        if (action.data.isCancellable) {
            cancel(action.data)
            return
        }
        if (action.data.isRefundable) {
            openRefund(action.data)
            return
        }
        if (action.data.hasAnyProductWithAction) {
            addToCart(action.data)
            return
        }
        if (action.data.isExtendPickupDateAvailable) {
            extendStorePickup(action.data)
        }
    }

    private fun logCollectOrder(data: OrderActionData) {
        Timber.d("Collect order: ${data.orderId}.")
    }

    private fun pay(data: OrderActionData) {
        getOrderDetails
            .fetchDetails(data.orderId)
            .subscribe(
                RxDisposableObserver.create(::handlePaymentResource),
            )
    }

    /**
     * Data opens payment and an error becomes an application error event, both read from the same
     * resource.
     */
    private fun handlePaymentResource(resource: Resource<OnlineOrderDetails>) {
        resource.ifData(::openPayment)
        resource.ifError(::showPaymentError)
    }

    private fun openPayment(details: OnlineOrderDetails) {
        send(AccountEvent.OpenPayment(details))
    }

    private fun openRefund(data: OrderActionData) {
        analytics.trackOrderAction(data)
        // The action is tracked even when refundDetails is null, and in that case no event is
        // sent.
        val refundDetails = data.refundDetails ?: return
        send(AccountEvent.OpenRefund(data.orderId, data.totalPrice, refundDetails))
    }

    private fun cancel(data: OrderActionData) {
        // Tracking happens before the fetch, so the action is recorded even if loading details
        // fails.
        analytics.trackOrderAction(data)
        getOrderDetails
            .fetchDetails(data.orderId)
            .subscribe(
                RxDisposableObserver.create(::handleCancelResource),
            )
    }

    /**
     * Re-adds the order's items as local cart items together with the products' event data;
     * success opens the cart and an error is shown as a snackbar.
     */
    private fun addToCart(data: OrderActionData) {
        addToCart
            .addItems(
                items = data.toLocalCartItems().toTypedArray(),
                data = data.products.toCartEventData(),
            ).subscribe(
                RxSingleObserver.create(::onCartResult),
            )
    }

    /**
     * Delegates to the use case with three callbacks: a details load error becomes an application
     * error, success becomes a positive result, and an extend error becomes a negative one.
     */
    private fun extendStorePickup(data: OrderActionData) {
        extendStorePickup
            .extendForOrder(
                order = data.orderId,
                onLoadDetailsError = ::showExtendStorePickupError,
                onExtendSuccess = { showExtendStorePickupResult(it as? SuccessStatus) },
                onExtendError = ::showExtendStorePickupFailure
            ).subscribe(RxCompletableObserver.create())
    }

    private fun handleCancelResource(resource: Resource<OnlineOrderDetails>) {
        resource.ifData(::openCancel)
        resource.ifError(::showCancelError)
    }

    private fun openCancel(details: OnlineOrderDetails) {
        send(AccountEvent.OpenCancel(details))
    }

    private fun showExtendStorePickupError(error: AppError) {
        send(AccountEvent.ShowApplicationError(error))
    }

    private fun showCancelError(error: AppError) {
        send(AccountEvent.ShowApplicationError(error))
    }

    private fun showPaymentError(error: AppError) {
        send(AccountEvent.ShowApplicationError(error))
    }

    /**
     * A status that is not a SuccessStatus, or has no message, falls back to resources.farewell.
     */
    private fun showExtendStorePickupResult(result: SuccessStatus?) {
        send(AccountEvent.ShowExtendStorePickupResult(success = true, result?.message ?: resources.farewell))
    }

    /**
     * The error callback carries no error, so the text is always resources.greeting.
     */
    private fun showExtendStorePickupFailure() {
        send(AccountEvent.ShowExtendStorePickupResult(success = false, resources.greeting))
    }

    private fun onCartResult(result: CartOperationResult<MiniCart>) {
        result.ifSuccess {
            send(AccountEvent.OpenCart)
        }
        result.ifError {
            send(AccountEvent.ShowSnackbarMessage(it))
        }
    }
}
