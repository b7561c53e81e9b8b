/*
 * Runs an order refund sheet where the user picks a refund option and a regulations checkbox,
 * confirms, and sees success or an error. Each selection swaps uiState for a copy with one field
 * changed. Confirming checks that state, logs analytics, then subscribes to the repository's
 * refund stream. Each Resource from that stream updates the loading flag, then emits a success
 * event or passes the error to the navigator. The refundSucceeded flag, uiState and the
 * subscriptions in disposables are shared across these calls, and onCleared disposes the
 * subscriptions.
 */
package com.velvaren.syvazo.order.refund.viewmodel

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.details.model.OnlineOrderDetailsRepository
import com.velvaren.syvazo.order.refund.view.OnlineOrderRefundSheetArgs
import com.velvaren.syvazo.order.refund.view.OnlineOrderRefundSheetOption.AVAILABLE_FUNDS
import com.velvaren.syvazo.order.refund.view.OnlineOrderRefundSheetOption.EMPTY
import com.velvaren.syvazo.order.refund.view.OnlineOrderRefundSheetOption.SAME_PAYMENT_METHOD
import com.velvaren.syvazo.order.refund.view.OnlineOrderRefundSheetUiState
import com.velvaren.syvazo.order.refund.view.OnlineOrderRefundSheetUiStateFactory
import com.velvaren.syvazo.order.refund.view.OrderRefundResources
import com.velvaren.syvazo.order.refund.viewmodel.OnlineOrderRefundSheetEvent.OnSuccessOrderRefund
import com.velvaren.syvazo.order.refund.viewmodel.OnlineOrderRefundSheetEvent.ShowAvailableFundsRefundRegulationsError
import com.velvaren.syvazo.order.refund.viewmodel.OnlineOrderRefundSheetEvent.ShowMissingRefundMethodError
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The order id and total price in args go with every analytics call, and the order id also goes
 * with the refund request.
 */
internal class OnlineOrderRefundSheetViewModel(
    private val args: OnlineOrderRefundSheetArgs,
    private val repository: OnlineOrderDetailsRepository,
    private val factory: OnlineOrderRefundSheetUiStateFactory,
    private val resources: OrderRefundResources,
    private val navigator: ModuleNavigator,
    private val analytics: OnlineOrderAnalytics,
) : BaseViewModel() {

    /**
     * Set once a refund succeeds and never cleared, so later screen-shown calls stop tracking.
     */
    private var refundSucceeded = false

    /**
     * Selections copy the current state, so other fields such as the checkbox survive an option
     * change, while resetUiState replaces it whole.
     */
    val uiState = VelvarenLiveData<OnlineOrderRefundSheetUiState>()
    val events = VelvarenLiveEvent<OnlineOrderRefundSheetEvent>()

    /**
     * Holds each refund subscription made by a confirm until onCleared disposes them.
     */
    private val disposables = CompositeDisposable()

    private fun loadRefundDetails() {
        // The available-funds flag is read once, when the request is built, so a later change of
        // option does not alter a request already sent.
        disposables.add(
            repository
                .refundOnlineOrder(args.orderId, uiState.value.isAvailableFundsOption())
                .startWith(Resource.loading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onResourceLoaded(it) }
        )
    }

    private fun onResourceLoaded(resource: Resource<OnlineOrderDetails>) {
        // Runs for every resource, so loading clears once data or an error arrives.
        uiState.value = uiState.value.copy(isLoading = resource.isLoading)

        // Any non-null data counts as success; its content is not inspected.
        if (resource.data != null) {
            onRefundSucceeded()
        }
        // Checked after data, so a resource carrying both data and an error triggers both success
        // and the error display.
        resource.error?.let { showError(it) }
    }

    fun trackScreenShown() {
        // Once a refund has succeeded, showing the sheet again is not tracked.
        if (!refundSucceeded) analytics.trackScreenShown(args.orderId, args.totalPrice)
    }

    fun selectAvailableFunds() {
        uiState.value = uiState.value.copy(returnFundsOption = AVAILABLE_FUNDS)
    }

    fun setCheckboxChecked(isChecked: Boolean) {
        uiState.value = uiState.value.copy(isRegulationBoxChecked = isChecked)
    }

    fun selectSamePaymentMethod() {
        uiState.value = uiState.value.copy(returnFundsOption = SAME_PAYMENT_METHOD)
    }

    fun resetUiState() {
        // Rebuilds state from args, dropping the chosen option and checkbox.
        uiState.value = factory.create(args)
        analytics.trackRefundReset(args.orderId, args.totalPrice)
    }

    fun onConfirmClicked() {
        // A refund method must be chosen first, then available funds needs the regulations box
        // ticked; only then is the request sent.
        if (uiState.value.hasNoOption()) {
            // Besides sending the error event, this stores EMPTY as the option in uiState.
            uiState.value = uiState.value.copy(returnFundsOption = EMPTY)
            events.emit(ShowMissingRefundMethodError(resources.getAvailableFundsRefundText()))
        } else if (uiState.value.isAvailableFundsSelectedUnchecked()) {
            events.emit(ShowAvailableFundsRefundRegulationsError(resources.getOrderPaymentRefundText()))
        } else {
            // Tracked before the request, so a confirm counts even if the refund then fails.
            trackRefundConfirmed()
            loadRefundDetails()
        }
    }

    fun trackRefundConfirmed() {
        // The refund option recorded is the one selected at the moment of tracking.
        analytics.trackRefundConfirmed(args.orderId, args.totalPrice, uiState.value.isAvailableFundsOption())
    }

    fun onRefundSucceeded() {
        refundSucceeded = true
        // The flag is set before the event goes out, so a screen-shown call made in response to it
        // is already suppressed.
        events.emit(OnSuccessOrderRefund)
    }

    fun showError(appError: AppError) {
        // Errors go to the navigator rather than through events.
        navigator.showError(appError)
    }

    override fun onCleared() {
        // Disposing the subscriptions stops a pending refund from writing to uiState or events
        // after the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
