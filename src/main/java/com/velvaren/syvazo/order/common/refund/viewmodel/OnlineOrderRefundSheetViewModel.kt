/*
 * Drives the online order refund sheet: it holds UI state seeded from the arguments, records the
 * chosen refund option and the regulation checkbox, validates on submit, and cancels the order
 * with a refund. State lives in a private MutableStateFlow exposed as a read-only StateFlow, and
 * one-off outcomes go out through sendEvent. Submitting either emits a validation error event, or
 * tracks analytics and starts the Rx cancel call. Results of that call are observed on the main
 * thread and turned into the loading flag, a success event or an application error event. The
 * subscription sits in a CompositeDisposable that is cleared in onCleared.
 */
package com.velvaren.syvazo.order.common.refund.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.order.common.refund.state.OnlineOrderRefundUiState
import com.velvaren.syvazo.order.common.refund.state.toMutableStateFlow
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheetArgs
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheetOption
import com.velvaren.syvazo.order.common.refund.view.OrderRefundResources
import com.velvaren.syvazo.order.common.refund.viewmodel.OnlineOrderRefundSheetEvent.OnSuccessOrderRefund
import com.velvaren.syvazo.order.common.refund.viewmodel.OnlineOrderRefundSheetEvent.ShowApplicationError
import com.velvaren.syvazo.order.common.refund.viewmodel.OnlineOrderRefundSheetEvent.ShowAvailableFundsRefundRegulationsError
import com.velvaren.syvazo.order.common.refund.viewmodel.OnlineOrderRefundSheetEvent.ShowMissingRefundMethodError
import com.velvaren.syvazo.order.common.usecase.CancelOnlineOrder
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class OnlineOrderRefundSheetViewModel(
    private val analytics: OnlineOrderAnalytics,
    private val arguments: OnlineOrderRefundSheetArgs,
    private val cancelOrder: CancelOnlineOrder,
    private val factory: OnlineOrderRefundSheetFactory,
    private val resources: OrderRefundResources,
) : MviViewModel<OnlineOrderRefundSheetEvent>() {
    /**
     * Set to true only when the cancel call yields data. After that, trackScreenShown sends
     * nothing.
     */
    private var orderRefunded = false

    private val uiStateFlow: MutableStateFlow<OnlineOrderRefundUiState> = factory.createUiState(arguments).toMutableStateFlow()
    /**
     * Eagerly started and seeded with the current value, so uiState.value mirrors uiStateFlow from
     * construction. onRefundClicked and cancelOrder read the state through it.
     */
    val uiState: StateFlow<OnlineOrderRefundUiState> =
        uiStateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, uiStateFlow.value)

    private val disposables = CompositeDisposable()

    /**
     * Drops the cancel subscription so that its later results no longer reach this view model.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * isECardRefund is read from the current state, so it reflects the option selected at the
     * moment of submission.
     */
    fun trackRefundSubmitted() {
        analytics.trackOrderRefund(
               orderId = arguments.orderId,
               value = arguments.totalPrice,
               isECardRefund = uiState.value.isAvailableFunds,
           )
    }

    fun trackScreenShown() {
        if (!orderRefunded) {
            analytics.trackOrderPaymentValue(
                orderId = arguments.orderId,
                value = arguments.totalPrice,
            )
        }
    }

    fun selectAvailableFundsOption() {
        uiStateFlow.update { it.copy(returnFundsOption = OnlineOrderRefundSheetOption.AVAILABLE_FUNDS) }
    }

    fun setAvailableFundsChecked(isChecked: Boolean) {
        uiStateFlow.update { it.copy(isRegulationBoxChecked = isChecked) }
    }

    fun selectSamePaymentMethod() {
        uiStateFlow.update { it.copy(returnFundsOption = OnlineOrderRefundSheetOption.SAME_PAYMENT_METHOD) }
    }

    fun trackRefundDismissed() {
        analytics.trackOrderCheckout(arguments.orderId, arguments.totalPrice)
    }

    /**
     * The checks run in order and only the first match acts. A missing option takes priority over
     * an unchecked regulation box, and the order is cancelled only when neither applies.
     */
    fun onRefundClicked() {
        when {
            uiState.value.hasNoReturnFundsOption -> {
                uiStateFlow.update { it.copy(returnFundsOption = OnlineOrderRefundSheetOption.EMPTY) }
                sendEvent(ShowMissingRefundMethodError(errorText = resources.missingRefundMethodError))
            }

            uiState.value.isAvailableFundsWithoutRegulation -> {
                val availableFundsRefundRegulationsError = resources.availableFundsRegulationsError
                sendEvent(ShowAvailableFundsRefundRegulationsError(errorText = availableFundsRefundRegulationsError))
            }

            else -> {
                // Analytics is sent before the cancel request starts, so the submission is
                // recorded even if the request later fails.
                trackRefundSubmitted()
                cancelOrder()
            }
        }
    }

    /**
     * refundOnECard is taken from the state at call time. The disposable is stored so that
     * onCleared can release it.
     */
    private fun cancelOrder() {
        val disposable = cancelOrder
            .cancel(
                identifier = arguments.orderId,
                refundOnECard = uiState.value.isAvailableFunds,
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleCancelResult)
        disposables.add(disposable)
    }

    private fun handleCancelResult(
        resource: Resource<*>,
    ) {
        // Every emitted resource rewrites isLoading, so the flag follows the latest emission
        // instead of being set once.
        val isLoading = resource.isLoadingState()
        uiStateFlow.update { it.copy(isLoading = isLoading) }
        resource.ifData { markRefundSucceeded() }
        resource.ifError(::handleRefundError)
    }

    /**
     * orderRefunded is set before the success event is emitted, so screen tracking is already
     * suppressed for anything the event triggers.
     */
    fun markRefundSucceeded() {
        orderRefunded = true
        sendEvent(OnSuccessOrderRefund)
    }

    private fun handleRefundError(error: AppError) {
        showApplicationError(error = error)
    }

    fun showApplicationError(error: AppError) {
        sendEvent(ShowApplicationError(error = error))
    }
}
