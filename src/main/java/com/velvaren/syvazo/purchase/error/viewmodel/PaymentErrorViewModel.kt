/*
 * Holds one state flow, started from PaymentErrorFactory applied to the args' error details and
 * exposed read-only as uiState. Only onMainActionClick changes it, setting isInProgress around a
 * repository load whose result is observed on the main thread and disposed with the view model
 * through AutoDispose. A loaded order opens its payment through AppNavigator; a load error and the
 * secondary action go through ModuleNavigator.
 */
package com.velvaren.syvazo.purchase.error.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentNavigationSource
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.order.OrderHistoryType
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.error.data.PaymentErrorRepository
import com.velvaren.syvazo.purchase.error.view.PaymentErrorArgs
import com.velvaren.syvazo.purchase.error.viewmodel.state.PaymentErrorUiState
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the payment error screen's state. The main action pays again: it loads the first failed
 * order and opens its payment; the secondary one leaves the order unpaid in the order history.
 */
class PaymentErrorViewModel(
    private val args: PaymentErrorArgs,
    factory: PaymentErrorFactory,
    private val repository: PaymentErrorRepository,
    private val appNavigator: AppNavigator,
    private val moduleNavigator: ModuleNavigator,
) : AutoDisposableViewModel() {

    private val _uiState = MutableStateFlow(factory.create(args.errorDetails))
    val uiState: StateFlow<PaymentErrorUiState> = _uiState.asStateFlow()

    fun onMainActionClick() {
        // With no order ids there is nothing to load, so the main action falls back to the
        // secondary one; with several ids only the first is loaded.
        val orderId = args.orderIds.firstOrNull() ?: return onSecondaryActionClick()
        // Set before the request so the screen shows progress; it is cleared on each resource the
        // load emits, whether data or error.
        _uiState.update { it.copy(isInProgress = true) }
        repository.loadPaymentError(orderId)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { resource ->
                _uiState.update { it.copy(isInProgress = false) }
                resource.ifData {
                    appNavigator.openOrderPayment(it as OnlineOrderDetails, PurchaseOrderPaymentNavigationSource.Error)
                }
                // A failed load opens no payment and shows the error through ModuleNavigator.
                resource.ifError(moduleNavigator::showError)
            }
    }

    fun onSecondaryActionClick() = moduleNavigator.openOrderHistory(OrderHistoryType.ONLINE_ORDERS)
}
