/*
 * Requests the payment status through the use case and turns each result into one-shot close
 * events, which the BLIK processing sheet reads through eventFlow. Results are handled on the main
 * thread, and a non-processing status or any error becomes a CloseWithResult event. The
 * subscription is held in disposables and dropped when the view model is cleared.
 */
package com.velvaren.syvazo.purchase.summary.blik.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.payment.PaymentStatus
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.purchase.payment.CheckPaymentStatusParams
import com.velvaren.syvazo.domain.purchase.payment.PaymentStatusParams
import com.velvaren.syvazo.purchase.paymentstatus.usecase.RequestPaymentStatus
import com.velvaren.syvazo.purchase.summary.blik.view.BlikProcessingSheetArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class BlikProcessingSheetViewModel(
    private val args: BlikProcessingSheetArgs,
    private val requestPaymentStatus: RequestPaymentStatus
) : BaseViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * The default rendezvous channel suspends each send until an eventFlow collector takes the
     * event, so events wait rather than being dropped before the sheet collects.
     */
    private val eventChannel = Channel<BlikProcessingEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun closeWithFailure() {
        sendEvent(
            BlikProcessingEvent.CloseWithResult(
                PaymentStatus(
                    transactionStatus = PaymentTransactionStatus.FAILURE,
                    statusDetails = null,
                    errorDetails = null
                )
            )
        )
    }

    private fun sendEvent(event: BlikProcessingEvent) {
        // The coroutine keeps callers non-suspending. It is cancelled with viewModelScope, so an
        // event still uncollected at clearing is lost.
        viewModelScope.launch { eventChannel.send(event) }
    }

    /**
     * Each call adds another subscription, so calling twice handles results twice. Analytics
     * tracking is requested only for single orders.
     */
    fun startRequestingPaymentStatus() {
        disposables.add(
            requestPaymentStatus(
                PaymentStatusParams(
                    paymentId = args.paymentId.value,
                    checkPaymentStatusParams = CheckPaymentStatusParams(
                        chosenPaymentMethod = args.chosenPaymentMethod,
                        trackAnalytics = args.isSingleOrder
                    )
                )
            ).observeOn(AndroidSchedulers.mainThread()).subscribe { resource ->
                resource.ifData(::onSuccess)
                // An error closes the sheet with a failure status that has no status or error
                // details.
                resource.ifError { closeWithFailure() }
            }
        )
    }

    private fun onSuccess(paymentStatus: PaymentStatus) {
        // While the payment is still processing, nothing is sent and the sheet stays open.
        if (paymentStatus.transactionStatus != PaymentTransactionStatus.PROCESSING) {
            sendEvent(BlikProcessingEvent.CloseWithResult(paymentStatus))
        }
    }
}
