/*
 * Runs the payment retry for a single existing order. It loads the order's payment settings, has
 * the repository validate each primary or supplement payment method the user picks, requests the
 * payment, and sends the outcome on to a Google Pay charge, a payment web page, a CVV redirect or
 * the thank-you page. Most methods read `orderPaymentSettings`, which is first assigned when a
 * settings load succeeds, so `reloadPaymentSettings` has to succeed before selection, payment or
 * state saving. `savedStateHandle` keeps the chosen methods, payment id and P24 in-progress flag
 * so the flow can resume after the process is recreated. Navigation goes out once through
 * `eventFlow`, and screen state goes out through the LiveData and LiveEvent getters.
 */
package com.velvaren.syvazo.purchase.order.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentArgs
import com.velvaren.syvazo.common.navigation.args.toSourceName
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.DefaultPaymentRequest
import com.velvaren.syvazo.domain.payment.GooglePayPaymentRequest
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentErrorDetails
import com.velvaren.syvazo.domain.payment.PaymentRequest
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.analytics.PaymentMethodSelectionSource
import com.velvaren.syvazo.domain.payment.bank.TraditionalBankTransferInfo
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderPaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.OrderHistoryPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.payment.PaymentWebViewRequestParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentResult
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPlaceSystem
import com.velvaren.syvazo.domain.purchase.payment.RenewOrderPurchasePaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.ValidateRenewalOrderPaymentError
import com.velvaren.syvazo.domain.purchase.payment.ValidateRenewalOrderPaymentResult
import com.velvaren.syvazo.domain.purchase.payment.ValidateRenewalOrderPaymentSuccess
import com.velvaren.syvazo.extension.exhaustive
import com.velvaren.syvazo.gpay.model.GPayTokenResolver
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.p24.charge.P24CardChargeProcessor
import com.velvaren.syvazo.p24.charge.P24CardChargeRequestResult
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseAnalyticsItem
import com.velvaren.syvazo.platformanalytics.PurchaseOrderPaymentAnalytics
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.velvaren.syvazo.purchase.common.entity.PaymentRationaleFactory
import com.velvaren.syvazo.purchase.error.view.PaymentErrorArgs
import com.velvaren.syvazo.purchase.onlinepayment.viewmodel.PurchaseOnlinePaymentArgs
import com.velvaren.syvazo.purchase.order.model.PurchaseOrderPaymentRepository
import com.velvaren.syvazo.purchase.summary.viewmodel.PaymentProcessSavedStateHandle
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs
import com.payu.android.front.sdk.payment_add_card_module.status.CvvPaymentStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Every constructor dependency is used by the payment flow below. The order identity, prices and
 * products all come from `args` and are never reloaded.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class PurchaseOrderPaymentViewModel(
    private val args: PurchaseOrderPaymentArgs,
    private val repository: PurchaseOrderPaymentRepository,
    private val getAuthorizationDetails: GetAuthorizationDetails,
    private val getExcludedPaymentMethods: GetExcludedPaymentMethods,
    private val bottomBarMenuItemStatusChanger: BottomBarMenuItemStatusChanger,
    private val rationaleFactory: PaymentRationaleFactory,
    private val googlePayTokenResolver: GPayTokenResolver,
    private val p24CardChargeProcessor: P24CardChargeProcessor,
    private val useCases: PurchaseOrderPaymentUseCases,
    private val savedStateHandle: PaymentProcessSavedStateHandle,
    private val analytics: PurchaseOrderPaymentAnalytics,
    private val paymentAnalytics: PaymentAnalytics
) : BaseViewModel() {

    /**
     * Holds the screen model. It is first set by `onPaymentSettingsSuccess`. The renewal handlers
     * dereference its value with `!!`, so they only work after that first set.
     */
    private val entityLiveData: VelvarenLiveData<PurchaseOrderPaymentViewEntity> = VelvarenLiveData()
    /**
     * Starts false and is set to each resource's loading flag during order payment and method
     * validation. It is also forced to true while a Google Pay token is being charged.
     */
    private val processingLiveData: VelvarenLiveData<Boolean> = VelvarenLiveData<Boolean>().apply { value = false }
    /**
     * Receives only the loading flag of `pollOrderStatus`. The fetched status itself is not stored
     * here.
     */
    private val resourceLiveData: VelvarenLiveData<Boolean> = VelvarenLiveData()
    /**
     * Carries the PayU authorization details built from a CVV redirect URL. The screen is expected
     * to open the CVV step with them.
     */
    private val cvvRedirectEvent: VelvarenLiveEvent<AuthorizationDetails> = VelvarenLiveEvent()
    /**
     * Carries the message of a failed method validation. Other errors go through `eventFlow`
     * instead.
     */
    private val errorEvent: VelvarenLiveEvent<Label> = VelvarenLiveEvent()

    /**
     * Posted by `emitPaymentRequest` with either a Google Pay request or `DefaultPaymentRequest`.
     */
    private val paymentRequestEvent = VelvarenLiveEvent<PaymentRequest>()
    private val orderId = args.orderId

    /**
     * The current settings snapshot. The renewal handlers replace it with modified copies, and it
     * is never mutated in place.
     */
    private lateinit var orderPaymentSettings: PurchaseOrderPaymentSettings
    /**
     * Becomes true once settings have loaded and the screen model is shown. Nothing in this class
     * sets it back to false.
     */
    var paymentInProgress: Boolean = false
        private set

    /**
     * Holds every Rx subscription started here (status poll, settings load, validation, payment)
     * so that `onCleared` can drop them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * A rendezvous channel with no buffer. Exposed through `receiveAsFlow`, each event is
     * delivered to only one collector.
     */
    private val eventChannel: Channel<PurchaseOrderPaymentEvent> = Channel()
    val eventFlow: Flow<PurchaseOrderPaymentEvent> = eventChannel.receiveAsFlow()

    /**
     * Launches a coroutine for each event so callers on the main thread never suspend. An event
     * sent while nothing collects waits in its coroutine until a collector arrives or
     * `viewModelScope` is cancelled.
     */
    private fun sendEvent(event: PurchaseOrderPaymentEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    /**
     * The public entry point for the settings load. It is the only route that assigns
     * `orderPaymentSettings` for the first time.
     */
    fun reloadPaymentSettings() {
        loadPaymentSettings()
    }

    /**
     * Disposes the Rx chains. Coroutine work such as the P24 charge and pending events lives in
     * `viewModelScope`, which the ViewModel cancels on clear.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Fetches the order's payment status once and delays the emission by 1000 ms. Only each
     * resource's `isLoading` reaches `resourceLiveData`; the status value is discarded.
     */
    fun pollOrderStatus() {
        disposables.add(
            repository
                .fetchPaymentStatus(orderId)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .toObservable()
                .compose(Resource.asResource())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource -> resourceLiveData.value = resource.isLoading }
        )
    }

    /**
     * Builds the analytics source from the navigation args. `isPaymentCardSaved` is always null on
     * this screen.
     */
    fun createAnalyticsSource(): OrderHistoryPurchaseAnalyticsPaymentSource {
        return OrderHistoryPurchaseAnalyticsPaymentSource(
            orderId = args.orderId,
            value = args.orderPrice,
            isPaymentCardSaved = null
        )
    }

    /**
     * Tracking runs before validation, so a selection is reported even if validation fails
     * afterwards.
     */
    fun onPaymentMethodSelected(chosenPaymentMethod: ChosenPaymentMethod) {
        trackPaymentMethodSelection(chosenPaymentMethod)
        selectPaymentMethod(chosenPaymentMethod)
    }

    /**
     * Re-validates using the primary method that is already chosen, together with the new
     * supplement. If no primary method is set yet, the call does nothing.
     */
    fun onSupplementMethodSelected(chosenSupplementPaymentMethod: ChosenPaymentMethod) {
        val selectedPaymentMethod = orderPaymentSettings.primaryPaymentConfig.chosenPaymentMethod
        if (selectedPaymentMethod != null) {
            selectPaymentMethod(selectedPaymentMethod, chosenSupplementPaymentMethod)
        }
    }

    fun getPaymentRequestEvent(): VelvarenLiveEvent<PaymentRequest> = paymentRequestEvent

    fun getResourceLiveData(): VelvarenLiveData<Boolean> = resourceLiveData

    fun getCvvRedirectEvent(): VelvarenLiveEvent<AuthorizationDetails> = cvvRedirectEvent

    fun getErrorEvent(): VelvarenLiveEvent<Label> = errorEvent

    fun getEntityLiveData(): VelvarenLiveData<PurchaseOrderPaymentViewEntity> = entityLiveData

    /**
     * Uses `postValue`, so it can be called off the main thread. The value is delivered on the
     * main thread.
     */
    fun handleCvvRedirect(
        cvvRedirectUrl: CvvRedirectUrl
    ) = cvvRedirectEvent.postValue(getAuthorizationDetails(cvvRedirectUrl))

    /**
     * A successful CVV step maps to PROCESSING rather than SUCCESS. In `completePayment` this
     * means purchase analytics are tracked but the orders badge is not refreshed. Both payment
     * error and cancel map to FAILURE.
     */
    fun handleCvvStatus(cvvPaymentStatus: CvvPaymentStatus) {
        val transactionStatus = when (cvvPaymentStatus) {
            CvvPaymentStatus.SUCCESS -> PaymentTransactionStatus.PROCESSING
            CvvPaymentStatus.PAYMENT_ERROR -> PaymentTransactionStatus.FAILURE
            CvvPaymentStatus.CANCEL_PAYMENT -> PaymentTransactionStatus.FAILURE
        }
        completePayment(transactionStatus)
    }

    /**
     * Conflict and entity errors open the payment error screen, but only when their details are
     * non-null; with null details nothing happens. A generic payment error still ends on the
     * thank-you page with FAILURE.
     */
    private fun dispatchOrderPaymentResult(result: PurchaseOrdersPaymentResult) {
        when (result) {
            is PurchaseOrdersPaymentResult.PurchaseOrdersPaymentResultSuccess -> handleOrderPaymentSuccess(result)
            is PurchaseOrdersPaymentResult.PurchaseOrdersPaymentConflictError -> openPaymentError(result.error)
            is PurchaseOrdersPaymentResult.PurchaseOrdersPaymentEntityError -> openPaymentError(result.errorDetails)
            is PurchaseOrdersPaymentResult.PurchaseOrdersPaymentError -> completePayment(PaymentTransactionStatus.FAILURE)
        }
    }

    /**
     * Sets the P24 flag before the charge starts. If the process is recreated mid-charge,
     * `onPaymentSettingsSuccess` sees the flag and goes straight to the thank-you page as
     * PROCESSING. Every result the processor emits calls `completePayment`.
     */
    private fun handleGooglePayToken(googlePayToken: String) {
        savedStateHandle.setP24PaymentInProgress(true)
        p24CardChargeProcessor
            .process(googlePayToken)
            .onEach {
                val transactionStatus = when (it) {
                    P24CardChargeRequestResult.Complete -> PaymentTransactionStatus.PROCESSING
                    P24CardChargeRequestResult.Error -> PaymentTransactionStatus.FAILURE
                    P24CardChargeRequestResult.Canceled -> PaymentTransactionStatus.FAILURE
                }
                completePayment(transactionStatus)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Null details are dropped silently. Otherwise the error args carry this single order id.
     */
    private fun openPaymentError(error: PaymentErrorDetails?) {
        error
            ?.let { PaymentErrorArgs(it, listOf(args.orderId)) }
            ?.let(PurchaseOrderPaymentEvent::OpenPaymentError)
            ?.let(::sendEvent)
    }

    /**
     * Can run after process recreation, so each value falls back to the saved state when the
     * loaded settings lack it. If neither source has a primary method, it returns without
     * navigating anywhere.
     */
    private fun completePayment(
        transactionStatus: PaymentTransactionStatus,
        statusDetails: PaymentStatusDetails? = null,
        traditionalBankTransferInfo: TraditionalBankTransferInfo? = null
    ) {
        val chosenPaymentMethod = orderPaymentSettings.primaryPaymentConfig.chosenPaymentMethod
            ?: savedStateHandle.getChosenPaymentMethod()
            ?: return
        val chosenSupplementPaymentMethod = orderPaymentSettings
            .supplementPaymentConfig
            ?.chosenPaymentMethod
            ?: savedStateHandle.getChosenSupplementPaymentMethod()
        val notificationPrompt = orderPaymentSettings.notificationPermissionPrompt
            ?: savedStateHandle.getNotificationPermissionPrompt()

        // The payment id is read from saved state, where `handleOrderPaymentSuccess` stores it
        // before any path can reach here.
        val thankYouPageArgs = PurchaseThankYouPageArgs(
            paymentTransactionStatus = transactionStatus,
            cartSubscriptionConfirmationConfig = null,
            analyticsPaymentSource = createAnalyticsSource(),
            chosenPaymentMethod = chosenPaymentMethod,
            supplementPaymentMethod = chosenSupplementPaymentMethod,
            traditionalBankTransferInfo = traditionalBankTransferInfo,
            paymentId = savedStateHandle.getPaymentId(),
            orderIds = listOf(orderId),
            paymentStatusDetails = statusDetails,
            permissionNotificationPrompt = notificationPrompt
        )

        // Only a confirmed SUCCESS refreshes the orders indicator. PROCESSING and FAILURE leave it
        // unchanged.
        if (transactionStatus == PaymentTransactionStatus.SUCCESS) {
            bottomBarMenuItemStatusChanger.notifyOrdersChanged()
        }

        // Purchase analytics fire for SUCCESS and PROCESSING, but FAILURE is never tracked.
        if (transactionStatus == PaymentTransactionStatus.SUCCESS ||
            transactionStatus == PaymentTransactionStatus.PROCESSING
        ) {
            trackPurchaseAnalytics(orderId)
        }

        // Navigating also clears the saved payment state and cancels the P24 processor.
        openThankYouPage(thankYouPageArgs)
    }

    /**
     * A null supplement means the user changed the primary method. A non-null supplement means
     * only the supplement changed, with the current primary method passed along to the repository.
     */
    private fun handleRenewalValidation(
        result: ValidateRenewalOrderPaymentResult,
        chosenPaymentMethod: ChosenPaymentMethod,
        chosenSupplementPaymentMethod: ChosenPaymentMethod?,
    ) {
        when (result) {
            is ValidateRenewalOrderPaymentSuccess -> {
                if (chosenSupplementPaymentMethod == null) {
                    applyRenewalSuccess(
                        chosenPaymentMethod = chosenPaymentMethod,
                        orderPaymentResult = result
                    )
                } else {
                    applySupplementRenewalSuccess(
                        chosenSupplementPaymentMethod = chosenSupplementPaymentMethod,
                        orderPaymentResult = result
                    )
                }
            }
            is ValidateRenewalOrderPaymentError -> errorEvent.postValue(Label.of(result.message))
        }.exhaustive
    }

    /**
     * Stores the payment id first so the online payment and thank-you args can read it back from
     * saved state.
     */
    private fun handleOrderPaymentSuccess(
        orderPaymentResult: PurchaseOrdersPaymentResult.PurchaseOrdersPaymentResultSuccess
    ) {
        savedStateHandle.setPaymentId(orderPaymentResult.paymentId)
        val paymentUrl = orderPaymentResult.paymentUrl
        val cvvRedirectUrl = orderPaymentResult.cvvUrl
        val googlePayToken = orderPaymentResult.mobileWalletToken

        // Branch priority is Google Pay token, then payment URL, then CVV URL, then the returned
        // status. For example, a result carrying both a URL and a CVV URL opens the web payment
        // only.
        when {
            googlePayToken != null -> {
                // Nothing in this path sets the flag back to false. The thank-you page follows
                // when the charge reports a result.
                processingLiveData.value = true
                handleGooglePayToken(googlePayToken)
            }
            paymentUrl != null -> openPaymentUrl(
                paymentUrl = paymentUrl,
                params = orderPaymentResult.paymentRequestParams
            )
            cvvRedirectUrl != null -> handleCvvRedirect(
                cvvRedirectUrl = cvvRedirectUrl
            )
            else -> completePayment(
                transactionStatus = orderPaymentResult.paymentStatus,
                statusDetails = orderPaymentResult.paymentStatusDetails,
                traditionalBankTransferInfo = orderPaymentResult.invoiceTransferInfo
            )
        }
    }

    /**
     * Selections on this screen are always reported as RETRY_PAYMENT, with no installment and no
     * loan parameters.
     */
    private fun trackPaymentMethodSelection(paymentMethod: ChosenPaymentMethod) {
        paymentAnalytics.trackPaymentMethodSelected(
            source = PaymentMethodSelectionSource.RETRY_PAYMENT,
            chosenPaymentMethod = paymentMethod,
            isInstallmentMethod = false,
            loanParameters = null
        )
    }

    /**
     * Each product is reported by its id alone.
     */
    private fun trackPurchaseAnalytics(orderId: OnlineOrderId) {
        val products = args.orderProductViewEntities.map { product ->
            PurchaseAnalyticsItem(
                itemId = product.productId
            )
        }
        // With no navigation source the entry point is sent empty.
        val entryPoint = args.navigationSource?.toSourceName()
        analytics.trackOrderPaymentFlow(orderId, products, entryPoint.orEmpty())
    }

    /**
     * Any settings load error is passed to the screen as an app error event. Loading resources are
     * ignored by the caller.
     */
    private fun onPaymentSettingsError(throwable: AppError) {
        sendEvent(PurchaseOrderPaymentEvent.OpenAppError(throwable))
    }

    /**
     * The settings are stored before the P24 check because `completePayment` reads them.
     */
    private fun onPaymentSettingsSuccess(
        paymentSettings: PurchaseOrderPaymentSettings
    ) {
        orderPaymentSettings = paymentSettings
        // A payment process that was already started goes straight to the thank-you page
        if (savedStateHandle.isP24PaymentInProgress()) {
            completePayment(PaymentTransactionStatus.PROCESSING)
            return
        }
        // Set only on the normal path. A resumed P24 payment skips it and leaves the screen model
        // unset.
        paymentInProgress = true
        // The screen model combines the static args with the loaded settings. `supplementaryLabel`
        // is null when `amountToPay` is null.
        entityLiveData.value = PurchaseOrderPaymentViewEntity(
            orderId = orderId,
            orderSubmitDate = args.submitDate,
            orderPrice = args.orderPrice,
            orderType = args.orderType,
            amountToPay = args.amountToPay,
            productViewEntities = args.orderProductViewEntities,
            orderShipmentDeliveryDetails = args.deliveryDetails,
            orderShipmentInvoice = args.invoice,
            chosenPaymentMethod = paymentSettings.primaryPaymentConfig.chosenPaymentMethod,
            primaryRationale = rationaleFactory.createSupplementPaymentMethodRationale(paymentSettings),
            paymentRequiredCodes = paymentSettings.requiredCodes,
            supplementaryLabel = args.amountToPay?.toPriceLabel(),
            supplementaryRationale = rationaleFactory.createSupplementAmountRationale(paymentSettings)
        )
    }

    /**
     * The error value is not inspected. Any failure of the payment request ends on the thank-you
     * page with FAILURE.
     */
    private fun handleOrderPaymentError(error: AppError) {
        completePayment(PaymentTransactionStatus.FAILURE)
    }

    /**
     * Validation request errors, as opposed to a validation result reporting an error, open the
     * app error screen.
     */
    private fun handleRenewalError(
        it: AppError
    ) {
        sendEvent(PurchaseOrderPaymentEvent.OpenAppError(it))
    }

    /**
     * Updates the primary method and required codes, then rebuilds or drops the supplement config
     * according to the validation result. It then refreshes the screen model with the primary
     * method's remaining balance as the amount to pay.
     */
    private fun applyRenewalSuccess(
        chosenPaymentMethod: ChosenPaymentMethod,
        orderPaymentResult: ValidateRenewalOrderPaymentSuccess
    ) {
        // This copy must come first because `createSupplementConfig` is given the settings that
        // already hold the new primary method and codes.
        orderPaymentSettings = orderPaymentSettings.copy(
            primaryPaymentConfig = orderPaymentSettings.primaryPaymentConfig.updateSelectedMethod(chosenPaymentMethod),
            requiredCodes = orderPaymentResult.requiredCodes
        )
        // When no supplement is required, the existing supplement config is cleared.
        if (orderPaymentResult.isSupplementPaymentMethodNeeded) {
            orderPaymentSettings = orderPaymentSettings.copy(
                supplementPaymentConfig = PaymentConfig.createSupplementConfig(orderPaymentSettings, orderPaymentResult),
            )
        } else {
            orderPaymentSettings = orderPaymentSettings.copy(supplementPaymentConfig = null)
        }
        entityLiveData.value = entityLiveData.value!!.withChosenPaymentMethod(
            chosenPaymentMethod = chosenPaymentMethod,
            requiredCodes = orderPaymentResult.requiredCodes,
            isSupplementPaymentMethodNeeded = orderPaymentResult.isSupplementPaymentMethodNeeded,
            amountToPay = orderPaymentResult.primaryPaymentMethodBalanceValue,
            supplementaryLabel = orderPaymentResult.primaryPaymentMethodBalanceValue?.toPriceLabel()
        )
    }

    /**
     * If no supplement config existed before, the safe-call `copy` yields null and the supplement
     * choice is not stored. Only the required codes change in that case.
     */
    private fun applySupplementRenewalSuccess(
        chosenSupplementPaymentMethod: ChosenPaymentMethod,
        orderPaymentResult: ValidateRenewalOrderPaymentSuccess
    ) {
        orderPaymentSettings = orderPaymentSettings.copy(
            supplementPaymentConfig = orderPaymentSettings
                .supplementPaymentConfig
                ?.copy(chosenPaymentMethod = chosenSupplementPaymentMethod),
            requiredCodes = orderPaymentResult.requiredCodes
        )
        // Passes the updated supplement config, which can be null, to the screen model along with
        // the new codes.
        entityLiveData.value = entityLiveData.value!!.withPaymentRequiredCodes(
            requiredCodes = orderPaymentResult.requiredCodes,
            paymentConfig = orderPaymentSettings.supplementPaymentConfig
        )
    }

    /**
     * Fetches the excluded payment methods first, then asks the repository for settings that leave
     * them out. Each emitted resource is delivered on the main thread, and a data resource
     * replaces the current settings.
     */
    private fun loadPaymentSettings() {
        disposables.add(
            getExcludedPaymentMethods()
                .flatMapObservable { repository.fetchPaymentSettings(orderId, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    resource.ifData(::onPaymentSettingsSuccess)
                    resource.ifError(::onPaymentSettingsError)
                }
        )
    }

    /**
     * Passes the whole args and the current primary config so the selection screen can show the
     * existing choice.
     */
    fun openPrimaryPaymentMethodSelection() {
        sendEvent(
            PurchaseOrderPaymentEvent.OpenSelectPrimaryPaymentMethod(
                args = args,
                config = orderPaymentSettings.primaryPaymentConfig,
                orderId = orderId
            )
        )
    }

    /**
     * Requires a chosen primary method because of the `!!`; the supplement method is optional. The
     * return URL and card operator come from the primary config.
     */
    private fun openPaymentUrl(paymentUrl: PaymentUrl, params: PaymentWebViewRequestParams?) {
        val source = createAnalyticsSource()
        val viewEntity =
            PurchaseOnlinePaymentArgs(
                analyticsPaymentSource = source,
                paymentReturnUrl = orderPaymentSettings.primaryPaymentConfig.paymentReturnUrl,
                cartSubscriptionConfirmationConfig = null,
                chosenPaymentMethod = orderPaymentSettings.primaryPaymentConfig.chosenPaymentMethod!!,
                supplementPaymentMethod = orderPaymentSettings
                    .supplementPaymentConfig
                    ?.chosenPaymentMethod,
                paymentId = savedStateHandle.getPaymentId(),
                paymentWebViewRequestParams = params,
                orderIds = listOf(orderId),
                paymentOperator = orderPaymentSettings.primaryPaymentConfig.cardsOperator,
                notificationPermissionPrompt = orderPaymentSettings.notificationPermissionPrompt
            )

        // Marked as not a renewal.
        sendEvent(
            PurchaseOrderPaymentEvent.OpenPurchaseOnlinePayment(
                paymentUrl = paymentUrl,
                transactionParams = viewEntity,
                renewal = false
            )
        )
    }

    /**
     * Sends both configs because a supplement choice depends on the primary one. The supplement
     * config can be null.
     */
    fun openSupplementPaymentSelection() {
        sendEvent(
            PurchaseOrderPaymentEvent.OpenSelectSupplementPaymentMethod(
                args = args,
                primaryPaymentConfig = orderPaymentSettings.primaryPaymentConfig,
                supplementaryPaymentConfig = orderPaymentSettings.supplementPaymentConfig,
                orderId = orderId
            )
        )
    }

    /**
     * Saved state is cleared before the event is sent, so a later settings reload does not see a
     * stale P24 flag.
     */
    private fun openThankYouPage(
        arguments: PurchaseThankYouPageArgs
    ) {
        clearPaymentState()
        sendEvent(
            PurchaseOrderPaymentEvent.OpenThankYouPage(
                arguments = arguments
            )
        )
    }

    /**
     * Also cancels any running P24 charge so it cannot emit another result and open a second
     * thank-you page.
     */
    private fun clearPaymentState() {
        savedStateHandle.clearPaymentState()
        p24CardChargeProcessor.cancel()
    }

    /**
     * The processing flag follows the request's loading state. A data result goes to
     * `dispatchOrderPaymentResult`, and any error becomes a FAILURE thank-you page.
     */
    private fun requestOrderPayment(paymentParams: PurchaseOrdersPaymentParams) {
        disposables.add(
            useCases
                .purchaseOrdersPayment
                .invoke(paymentParams)
                .toObservable()
                .compose(Resource.asResource())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    processingLiveData.value = resource.isLoading
                    resource.ifData { dispatchOrderPaymentResult(it) }
                    resource.ifError(::handleOrderPaymentError)
                }
        )
    }

    fun getProcessingLiveData(): VelvarenLiveData<Boolean> = processingLiveData

    /**
     * Uses Google Pay only when the settings' required codes have the `googlePayToken` flag set.
     * Null codes or a false flag give `DefaultPaymentRequest`. With the flag set but no token
     * resolved, `requireNotNull` throws `IllegalArgumentException`.
     */
    fun emitPaymentRequest() {
        val safePaymentRequest = orderPaymentSettings.requiredCodes
            ?.takeIf { it.googlePayToken }
            ?.let {
                GooglePayPaymentRequest(
                    requireNotNull(googlePayTokenResolver.resolveToken(orderPaymentSettings)) {
                        "Google Pay is selected as payment method but request is not available because there is no Google Pay token."
                    }
                )
            }
            ?: DefaultPaymentRequest
        paymentRequestEvent.postValue(safePaymentRequest)
    }

    /**
     * Sends the payment for this single order with the extra codes the user supplied. Requires a
     * chosen primary method because of the `!!`.
     */
    fun retryOrderPayment(additionalCodes: PaymentCodes) {
        requestOrderPayment(
            PurchaseOrdersPaymentParams(
                orderIds = listOf(orderId),
                codes = additionalCodes,
                chosenPaymentMethod = orderPaymentSettings.primaryPaymentConfig.chosenPaymentMethod!!,
                supplementPaymentMethod = orderPaymentSettings.supplementPaymentConfig?.chosenPaymentMethod,
                placeSystem = PurchaseOrdersPlaceSystem.ORDER_DETAILS
            )
        )
    }

    /**
     * Writes only non-null values, so a value that is null in the current settings leaves whatever
     * the handle already held. The handle is cleared only by `clearPaymentState`.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        orderPaymentSettings
            .primaryPaymentConfig
            .chosenPaymentMethod
            ?.let { savedStateHandle.setChosenPaymentMethod(it) }

        orderPaymentSettings
            .supplementPaymentConfig
            ?.chosenPaymentMethod
            ?.let { savedStateHandle.setChosenSupplementPaymentMethod(it) }

        orderPaymentSettings
            .notificationPermissionPrompt
            ?.let { savedStateHandle.setNotificationPermissionPrompt(it) }
    }

    /**
     * Validates the chosen method(s) against this order, excluding unsupported methods. The
     * processing flag tracks the request, and the result is routed by whether a supplement was
     * given.
     */
    private fun selectPaymentMethod(
        chosenPaymentMethod: ChosenPaymentMethod,
        chosenSupplementPaymentMethod: ChosenPaymentMethod? = null
    ) {
        disposables.add(
            getExcludedPaymentMethods()
                .flatMapObservable { excludePayments ->
                    repository.validateRenewalPayment(
                        orderId = orderId,
                        settings = RenewOrderPurchasePaymentSettings(
                            chosenPaymentMethod = chosenPaymentMethod,
                            supplementPaymentMethod = chosenSupplementPaymentMethod,
                            unsupportedPaymentMethodIds = excludePayments
                        )
                    )
                }
                .compose(Resource.asResource())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    processingLiveData.value = resource.isLoading

                    resource.ifData { result ->
                        handleRenewalValidation(
                            result = result,
                            chosenPaymentMethod = chosenPaymentMethod,
                            chosenSupplementPaymentMethod = chosenSupplementPaymentMethod,
                        )
                    }
                    resource.ifError(::handleRenewalError)
                }
        )
    }
}
