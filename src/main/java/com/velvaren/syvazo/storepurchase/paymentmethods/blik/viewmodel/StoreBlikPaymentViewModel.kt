/*
 * Runs a BLIK payment for the cart tied to a scanned stand QR code and turns the result into
 * navigation. Pay parameters are built from the purchase settings and sent through the repository,
 * and each result is handed to the transaction-status handler. A PROCESSING status starts polling
 * the stand scanner until a final status arrives. Other statuses either refresh the cart and open
 * the receipt or open an error screen, and then post a close event. Subscriptions are bound to the
 * view model through AutoDispose, and the processing flag is true only while a poll is running.
 */
package com.velvaren.syvazo.storepurchase.paymentmethods.blik.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnprocessableEntityError
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.domain.payment.codes.BlikCode
import com.velvaren.syvazo.domain.scancode.QrCode
import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayParams
import com.velvaren.syvazo.domain.store.msco.cart.payment.StoreOrderPayResult
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.store.msco.cart.payment.StorePaymentTransactionStatus
import com.velvaren.syvazo.domain.store.msco.cart.payment.StorePaymentTransactionStatus.FISCALIZATION_FAILED
import com.velvaren.syvazo.domain.store.msco.cart.payment.StorePaymentTransactionStatus.PAYMENT_FAILED
import com.velvaren.syvazo.domain.store.msco.cart.payment.StorePaymentTransactionStatus.PAYMENT_REJECTED
import com.velvaren.syvazo.domain.store.msco.cart.payment.StorePaymentTransactionStatus.PROCESSING
import com.velvaren.syvazo.domain.store.msco.cart.payment.StorePaymentTransactionStatus.SERVICE_NOT_READY
import com.velvaren.syvazo.domain.store.msco.cart.payment.StorePaymentTransactionStatus.SUCCESS
import com.velvaren.syvazo.domain.store.msco.analytics.ErrorType
import com.velvaren.syvazo.domain.store.msco.cart.receipt.StoreReceipt
import com.velvaren.syvazo.domain.store.msco.cart.receipt.StoreReceiptProduct
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreOrderPaymentSettings
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseSummarySettings
import com.velvaren.syvazo.extension.exhaustive
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storecartstate.model.StoreCartStateChanger
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.analytics.AnalyticsEventSender
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType.FISCALIZATION_ERROR
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType.INVALID_STAND_QR_CODE_ERROR
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType.PAYMENT_FAILED_ERROR
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType.PAYMENT_REJECTED_ERROR
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType.SERVICE_NOT_READY_ERROR
import com.velvaren.syvazo.storepurchase.paymentmethods.blik.view.StoreBlikPaymentBottomSheetArgs
import com.velvaren.syvazo.storepurchase.standscanner.model.StoreStandScannerRepository
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@StabilityInferred(parameters = 1)
class StoreBlikPaymentViewModel(
    private val args: StoreBlikPaymentBottomSheetArgs,
    private val purchaseSettings: StorePurchaseSummarySettings,
    private val repository: StoreStandScannerRepository,
    private val moduleNavigator: ModuleNavigator,
    private val analytics: AnalyticsEventSender
) : AutoDisposableViewModel(), KoinComponent {

    val loadingState = VelvarenLiveEvent<Boolean>()
    val closeEvent = VelvarenLiveEvent<Event>()
    /**
     * Resolved lazily through Koin on first access with this view model as its parameter, and used
     * only when a payment succeeds.
     */
    private val cartStateChanger: StoreCartStateChanger by inject { parametersOf(this) }
    /**
     * Set when polling starts and cleared in hideLoading, so it stays true across all repeated
     * status fetches of one poll.
     */
    var processing = false
        private set

    /**
     * Always pays with the QR code the sheet was opened with, wrapping the typed digits in
     * BlikCode.
     */
    internal fun submitBlikCode(blikCode: String) {
        submitPayment(args.scannedCode, BlikCode(blikCode))
    }

    /**
     * Data and error are checked separately, so a resource carrying both would trigger status
     * handling and error handling.
     */
    private fun handleOrderPayResult(resource: Resource<StoreOrderPayResult>) {
        loadingState.postValue(resource.isLoadingState())
        resource.data?.let { handleTransactionStatus(it.status) }
        resource.error?.run(::onError)
    }

    fun submitPayment(scannedCode: String, blikCode: BlikCode) {
        val qrCode = QrCode(scannedCode)
        val payParams = buildPayParams(qrCode, blikCode)
        // startWith emits a loading resource first, so the loading indicator shows before the
        // repository answers. Results are observed on the main thread because they drive
        // navigation and LiveEvent posts.
        repository.payForOrder(payParams)
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::handleOrderPayResult)
    }

    fun handleTransactionStatus(transactionStatus: StorePaymentTransactionStatus) {
        // Used with exhaustive, so adding a status value fails compilation until it is mapped
        // here.
        when (transactionStatus) {
            PROCESSING -> pollPaymentStatus()
            SUCCESS -> {
                cartStateChanger.refreshCart()
                moduleNavigator.openReceipt(buildReceipt())
            }
            PAYMENT_FAILED -> showPaymentError(PAYMENT_FAILED_ERROR)
            PAYMENT_REJECTED -> showPaymentError(PAYMENT_REJECTED_ERROR)
            FISCALIZATION_FAILED -> showPaymentError(FISCALIZATION_ERROR)
            SERVICE_NOT_READY -> showPaymentError(SERVICE_NOT_READY_ERROR)
        }.exhaustive
        // Only PROCESSING keeps the sheet open, because the poll it started will call this method
        // again with the final status.
        if (transactionStatus != PROCESSING) sendCloseEvent()
    }

    fun showPaymentError(storeErrorType: StoreErrorType) {
        val paymentMethodSettings: StoreOrderPaymentSettings =
            purchaseSettings.orderPaymentSettings()
        val paymentMethod = paymentMethodSettings.chosenPaymentMethod.paymentMethod.name
        // The supplement is optional, so the error screen may get a null supplement method name.
        val paymentConfigCode = paymentMethodSettings.supplementPaymentMethodName
        // The session id comes from the cart in the sheet arguments, not from the purchase
        // settings.
        moduleNavigator.showPaymentErrorScreen(storeErrorType, args.storeCart.sessionId, paymentMethod, paymentConfigCode)
    }

    /**
     * The chosen payment method and the invoice id both come from orderPaymentSettings(), which is
     * called once for each of them.
     */
    fun buildPayParams(scannedCode: QrCode, blikCode: BlikCode): StoreOrderPayParams {
        return StoreOrderPayParams(
            purchaseSettings.cart(),
            scannedCode.value,
            purchaseSettings.orderPaymentSettings().chosenPaymentMethod,
            purchaseSettings.orderPaymentSettings().invoiceId,
            PaymentCodes(blik = blikCode)
        )
    }

    private fun pollPaymentStatus() {
        processing = true
        loadingState.postValue(true)
        // Each completion of fetchStandScanner triggers a new subscription after the delay.
        // takeUntil ends the stream with the first non-PROCESSING item and still passes that item
        // through, while filter drops the PROCESSING items. For PROCESSING, PROCESSING, SUCCESS,
        // only SUCCESS reaches handlePaymentStatus. A resource with null data also counts as not
        // PROCESSING, so it ends the poll and is then handled as PAYMENT_FAILED.
        repository.fetchStandScanner()
            .repeatWhen(::delayPoll)
            .takeUntil(::isNotProcessingAfterStart)
            .filter(::isNotProcessingAfterFinish)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::hideLoading)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::handlePaymentStatus)
    }

    fun buildReceipt(): StoreReceipt {
        // Line prices and quantities come from the store cart the sheet was opened with. Totals come from the sheet
        // arguments.
        val products = args.storeCart.items.map { product ->
            StoreReceiptProduct(
                name = product.title.value,
                totalPrice = product.totalItemPrice.money,
                quantity = product.itemCount
            )
        }
        return StoreReceipt(
            products,
            args.storePurchaseDefaultSettings.discount,
            args.storePurchaseDefaultSettings.amountToPay,
            args.storeCart,
            purchaseSettings.orderPaymentSettings()
        )
    }

    /**
     * A missing status is treated as a failed payment, so the user sees the payment-failed screen
     * instead of an endless poll.
     */
    private fun handlePaymentStatus(resource: Resource<StorePaymentTransactionStatus>) {
        handleTransactionStatus(resource.data ?: PAYMENT_FAILED)
    }

    /**
     * Stop condition for takeUntil, which completes the poll after emitting the matching item.
     */
    private fun isNotProcessingAfterStart(
        resource: Resource<StorePaymentTransactionStatus>
    ) = resource.data != PROCESSING

    /**
     * Keeps intermediate PROCESSING results away from the status handler, which would otherwise
     * start a nested poll.
     */
    private fun isNotProcessingAfterFinish(
        resource: Resource<StorePaymentTransactionStatus>
    ) = resource.data != PROCESSING

    /**
     * Runs from doFinally, so the flag and the loading indicator reset whether the poll completes,
     * errors or is disposed.
     */
    private fun hideLoading() {
        processing = false
        loadingState.postValue(false)
    }

    // Waits three seconds before the status is requested again
    private fun delayPoll(observable: Observable<Any>): Observable<Any> {
        // The first fetch runs immediately; the delay applies only to the requests that repeat it.
        return observable.delay(3L, TimeUnit.SECONDS)
    }

    internal fun sendCloseEvent() {
        // A new Event is posted on each call, so each close is delivered as its own event.
        closeEvent.postValue(Event())
    }

    fun onError(error: AppError) {
        handleError(error)
    }

    fun handleError(error: AppError) {
        // The UnprocessableEntityError type alone marks the stand QR code as invalid, and this
        // branch sends no analytics event.
        if (error is UnprocessableEntityError) {
            showPaymentError(INVALID_STAND_QR_CODE_ERROR)
        } else {
            // The analytics event is sent before the generic error screen opens and records the
            // chosen payment method name.
            analytics.sendErrorDisplayed(args.storeCart.sessionId, ErrorType.OTHER_ERROR, purchaseSettings.orderPaymentSettings().chosenPaymentMethod.paymentMethod.name)
            moduleNavigator.showError(error)
        }
    }
}
