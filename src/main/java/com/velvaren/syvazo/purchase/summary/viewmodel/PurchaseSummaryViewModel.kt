/*
 * Runs the final checkout step: it creates the orders for a cart, pays for them, and sends the
 * result to a thank-you page, an error screen, a BLIK processing sheet, an online payment screen
 * or a CVV redirect. createOrders starts the chain. On success, handleCreateOrdersSuccess stores
 * the accepted order ids and clears the idempotency key, then either calls payForOrders or
 * finishes a free order. A payment result branches in handlePaymentSuccess, and most branches end
 * in finishPayment. acceptedOrderIds survives process death through the bundle, while
 * savedStateHandle keeps the payment id and a P24 in-progress flag. The view gets results through
 * LiveData, one-shot live events and eventFlow.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cartstate.monetization.MonetizationDispatcher
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.consent.AcceptedConsent
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.DefaultPaymentRequest
import com.velvaren.syvazo.domain.payment.GooglePayPaymentRequest
import com.velvaren.syvazo.domain.payment.PaymentErrorDetails
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentRequest
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentStatus
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.bank.TraditionalBankTransferInfo
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.domain.payment.method.blik.BlikParams
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersErrors
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersParams
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersResult
import com.velvaren.syvazo.domain.purchase.PurchaseCreateOrdersSuccess
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery
import com.velvaren.syvazo.domain.purchase.payment.CartPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.payment.PaymentWebViewRequestParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentParams
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentResult
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPlaceSystem
import com.velvaren.syvazo.domain.purchase.subscription.CartSubscriptionConfirmationConfig
import com.velvaren.syvazo.domain.subscription.FirstSubscriptionEvent
import com.velvaren.syvazo.domain.subscription.SubscriptionCartDeliverySource
import com.velvaren.syvazo.domain.subscription.SubscriptionCartSource
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.extension.isMultiple
import com.velvaren.syvazo.gpay.model.GPayTokenResolver
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.messaging.notification.abandoned.coupon.AbandonedCartCouponNotificationHolder
import com.velvaren.syvazo.network.extension.startWithLoading
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.p24.charge.P24CardChargeProcessor
import com.velvaren.syvazo.p24.charge.P24CardChargeRequestResult
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.common.idempotency.PurchaseIdempotencySupplier
import com.velvaren.syvazo.purchase.error.view.PaymentErrorArgs
import com.velvaren.syvazo.purchase.form.main.viewmodel.PaymentMethodAdditionalDetailsArgs
import com.velvaren.syvazo.purchase.navigation.FragmentEntryPoint
import com.velvaren.syvazo.purchase.onlinepayment.viewmodel.PurchaseOnlinePaymentArgs
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.view.OneClickBlikAliasChooserPayUArgs
import com.velvaren.syvazo.purchase.summary.blik.aliasselector.view.OneClickBlikAliasChooserType
import com.velvaren.syvazo.purchase.summary.blik.view.BlikProcessingSheetArgs
import com.velvaren.syvazo.purchase.summary.model.ExtractAcceptedConsents
import com.velvaren.syvazo.purchase.summary.usecases.chosenBlikMethod
import com.velvaren.syvazo.purchase.summary.viewmodel.viewentity.PurchaseSummaryFactory
import com.velvaren.syvazo.purchase.summary.viewmodel.viewentity.PurchaseSummaryViewEntity
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.payu.android.front.sdk.payment_add_card_module.status.CvvPaymentStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * settings is the only constructor value that is reassigned, in applyBlikAlias; every other
 * dependency stays fixed for the life of the view model.
 */
internal class PurchaseSummaryViewModel(
    private val analytics: PurchaseSummaryAnalytics,
    private val appNavigator: AppNavigator,
    private val dispatcher: MonetizationDispatcher,
    private val factory: PurchaseSummaryFactory,
    private val fragmentEntryPoint: FragmentEntryPoint,
    private val googlePayTokenResolver: GPayTokenResolver,
    private val moduleNavigator: ModuleNavigator,
    private val p24CardChargeProcessor: P24CardChargeProcessor,
    private val purchaseMode: PurchaseMode,
    private val idempotencySupplier: PurchaseIdempotencySupplier,
    private val subscriptionPurchaseRepository: SubscriptionPurchaseRepository,
    private val useCases: PurchaseSummaryUseCases,
    private val savedStateHandle: PaymentProcessSavedStateHandle,
    private var settings: PurchaseSummarySettings
) : BaseViewModel() {

    /**
     * emitPaymentRequest posts here either a Google Pay request carrying a resolved token or
     * DefaultPaymentRequest.
     */
    val paymentRequestEvent = VelvarenLiveEvent<PaymentRequest>()
    val summaryLiveData = VelvarenLiveData<Boolean>()
    val viewEntityLiveData = VelvarenLiveData<PurchaseSummaryViewEntity>()
    /**
     * Busy flag: true while order creation or payment is loading, and while a P24 Google Pay
     * charge runs. handleBack swallows back presses while it is true. It starts as false so
     * handleBack can read it before any load.
     */
    val paymentResultLiveData = VelvarenLiveData<Boolean>().apply { update(false) }
    /**
     * Carries a Label built from a create-orders error description.
     */
    val errorEvent = VelvarenLiveEvent<Any>()
    /**
     * Carries whatever useCases.getAuthorizationDetails returns for a CVV redirect URL.
     */
    val cvvRedirectEvent = VelvarenLiveEvent<Any>()
    val infoBannerLiveData = VelvarenLiveData<InfoBannerUiState>()
    val aliasChooserEvent = VelvarenLiveEvent<OneClickBlikAliasChooserPayUArgs>()
    val blikProcessingEvent = VelvarenLiveEvent<BlikProcessingSheetArgs>()
    val additionalDetailsEvent = VelvarenLiveEvent<PaymentMethodAdditionalDetailsArgs>()
    val blikInstructionEvent = VelvarenLiveEvent<Unit>()
    /**
     * A Channel built with the default capacity is a rendezvous channel, so each sendEvent
     * coroutine suspends until a collector of eventFlow takes the event. receiveAsFlow hands each
     * event to just one collector.
     */
    private val eventChannel = Channel<PurchaseSummaryEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * These values are read once from the constructor settings, so later copies made by
     * applyBlikAlias do not change them. isBannerEnabled holds smsAuthCodeNeeded and decides in
     * initialize whether the SMS auth code is sent.
     */
    val isBannerEnabled = settings.smsAuthCodeNeeded
    val isDeliveryOptionEnabled = settings.cvvCodeNeeded
    val isGooglePaySelected = settings.googlePayTokenNeeded
    /**
     * Passed to the view entity factory as isBlikCodeNeeded.
     */
    private val isSummaryEditable = settings.blikCodeNeeded
    /**
     * When false, trackCheckoutCompleted reports nothing.
     */
    private val shouldTrackThankYou = settings.hasPointStoreDelivery()

    /**
     * Set by setInputFormValid and passed into every view entity rebuild.
     */
    private var isInputFormValid = true
    /**
     * Empty until order creation succeeds. After that it feeds analytics, payment params,
     * navigation args and the saved instance state.
     */
    private var acceptedOrderIds = emptyList<OnlineOrderId>()
    /**
     * Seeded from settings and replaced by selectBlikAlias. It reaches the settings only when a
     * one-click BLIK order is created.
     */
    private var selectedBlikAlias: BlikAlternativeAlias? = useCases.resolveBlikAlternativeAlias(settings)

    /**
     * Holds the Rx subscriptions for order creation, payment, the auth code and the info banner;
     * cleared in onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Returns null when settings has no subscriptionVariant, so purchases that are not
     * subscriptions carry no confirmation config. The source comes from the subscription
     * repository only if it is a SubscriptionCartDeliverySource; any other stored source, or none,
     * falls back to SubscriptionCartSource.
     */
    private fun buildSubscriptionConfirmationConfig(): CartSubscriptionConfirmationConfig? {
        val variant = settings.subscriptionVariant ?: return null
        val source = (subscriptionPurchaseRepository.getSourceOrNull() as? SubscriptionCartDeliverySource)
            ?: SubscriptionCartSource

        // For a subscription purchase a missing chosen payment method throws. finishPayment,
        // finishFreeOrder and openOnlinePayment all call this builder, so the exception ends those
        // paths too.
        val paymentMethod = settings.paymentConfig.chosenPaymentMethod
            ?: throw IllegalStateException("Payment method cannot be null.")

        return CartSubscriptionConfirmationConfig(
            FirstSubscriptionEvent(source, variant, paymentMethod),
            SubscriptionRequestedState.WAITING_FOR_ACTIVATION
        )
    }

    /**
     * If Google Pay is selected and no token resolves, this throws IllegalArgumentException
     * instead of posting a request.
     */
    fun emitPaymentRequest() {
        val paymentRequest = if (isGooglePaySelected) {
            val token = googlePayTokenResolver.resolveToken(settings)
                ?: throw IllegalArgumentException(
                    "Google Pay is selected as payment method but request is not available " +
                        "because there is no Google Pay token."
                )
            GooglePayPaymentRequest(token)
        } else {
            DefaultPaymentRequest
        }
        paymentRequestEvent.postValue(paymentRequest)
    }

    /**
     * totalCost sums every order's total: orders of 10.50 and 4.25 fold to 14.75, and an empty
     * order list gives 0. The uuid comes from the idempotency supplier, whose key is cleared only
     * in handleCreateOrdersSuccess, so a retry after a failed creation calls getOrCreateKey again
     * without a clear in between.
     */
    private fun buildCreateOrdersParams(acceptedConsents: List<AcceptedConsent>): PurchaseCreateOrdersParams =
        PurchaseCreateOrdersParams(
            cartId = settings.ordersPaymentSettings.cartId,
            settings = settings.ordersPaymentSettings,
            acceptedConsents = acceptedConsents,
            totalCost = settings.orders
                .map { it.totalCost.amount }
                .fold(BigDecimal.valueOf(0L), BigDecimal::add)
                .let { Money.of(it) },
            uuid = idempotencySupplier.getOrCreateKey().toString()
        )

    /**
     * Entry point of the purchase. It first tracks a new PayU card, then builds params from the
     * accepted consents, and hands every emitted resource to handleCreateOrdersResource on the
     * main thread. additionalCodes and the BLIK flag are carried through to the payment step.
     */
    fun createOrders(additionalCodes: PaymentCodes, isOneClickBlikSelected: Boolean) {
        trackNewCardPayment()
        val params = buildCreateOrdersParams(extractAcceptedConsents())
        useCases.createOrders.create(params)
            .startWithLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                handleCreateOrdersResource(additionalCodes, resource, isOneClickBlikSelected)
            }
            .also(disposables::add)
    }

    /**
     * Reads acceptedOrderIds, so it must run after handleCreateOrdersSuccess has stored them.
     * Deliveries without a delivery method id are dropped, and annexId comes from the
     * create-orders result.
     */
    private fun buildOrdersPaymentParams(
        additionalCodes: PaymentCodes,
        annexId: String?
    ): PurchaseOrdersPaymentParams =
        PurchaseOrdersPaymentParams(
            orderIds = acceptedOrderIds,
            codes = additionalCodes,
            chosenPaymentMethod = settings.ordersPaymentSettings.chosenPaymentMethod,
            supplementPaymentMethod = settings.ordersPaymentSettings.supplementPaymentMethod,
            placeSystem = PurchaseOrdersPlaceSystem.CART,
            deliveryMethods = settings.ordersPaymentSettings.deliveries
                .mapNotNull(OrderDelivery::deliveryMethodId),
            annexId = annexId
        )

    private fun extractAcceptedConsents(): List<AcceptedConsent> =
        ExtractAcceptedConsents().buildAcceptedConsents(settings)

    /**
     * Turns the one-click BLIK choice into 1 or 0 for trackPurchase, which receives both the
     * Boolean and this number.
     */
    private fun oneClickBlikFlag(isOneClickBlikSelected: Boolean): Int {
        return if (isOneClickBlikSelected) 1 else 0
    }

    /**
     * Repeats the first two steps of openThankYouPage without navigating: it drops the saved
     * payment id and the P24 flag, and stops any running P24 charge.
     */
    fun clearPaymentState() {
        savedStateHandle.clearPaymentState()
        p24CardChargeProcessor.cancel()
    }

    /**
     * settings is replaced only when a BLIK token resolves: the copy's order payment settings then
     * carry BlikParams(token, alias), and a null alias is passed on as is. With no token, settings
     * stays unchanged and the missing token is tracked.
     */
    private fun applyBlikAlias(blikAlternativeAlias: BlikAlternativeAlias?) {
        useCases.resolveBlikToken(settings)?.let {
            val updatedPaymentSettings = settings.ordersPaymentSettings.withBlikParams(
                BlikParams(it, blikAlternativeAlias)
            )
            settings = settings.copy(ordersPaymentSettings = updatedPaymentSettings)
        } ?: analytics.trackOneClickBlikTokenMissing()
    }

    /**
     * Launched in viewModelScope so the suspending send waits for a collector without blocking the
     * caller; the coroutine is cancelled along with the scope.
     */
    private fun sendEvent(event: PurchaseSummaryEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * A P24 charge flag left in the saved state means the process was recreated mid-charge. The
     * payment is then finished at once as PROCESSING, which opens the thank-you page. The auth
     * code is sent only when isBannerEnabled; the banner and the first view entity load on every
     * call.
     */
    fun initialize() {
        if (savedStateHandle.isP24PaymentInProgress()) {
            finishPayment(PaymentTransactionStatus.PROCESSING)
        }

        if (isBannerEnabled) {
            loadDelayedSummary()
        }

        loadInfoBanner()
        updateViewEntity(isInitialLoading = true)
        analytics.trackPurchaseSummaryViewed()
    }

    /**
     * Gated by shouldTrackThankYou, so purchases without point store delivery report no
     * completion.
     */
    fun trackCheckoutCompleted(status: PaymentTransactionStatus) {
        if (shouldTrackThankYou) analytics.trackPurchaseCompleted(settings, purchaseMode, status, acceptedOrderIds)
    }

    /**
     * Called once order creation succeeds. The analytics event and the sale log both use the order
     * ids stored just before.
     */
    fun trackOrdersCreated(isOneClickBlikSelected: Boolean) {
        analytics.trackPurchase(
            settings,
            purchaseMode,
            acceptedOrderIds,
            isOneClickBlikSelected,
            oneClickBlikFlag(isOneClickBlikSelected)
        )
        useCases.logToVelraTor.logSale(settings.cart, acceptedOrderIds)
    }

    /**
     * Tracks only a new card chosen under the PayU operator; saved cards and other operators are
     * ignored.
     */
    fun trackNewCardPayment() {
        val paymentConfig = settings.paymentConfig
        if (paymentConfig.cardsOperator == PaymentOperator.PAYU) {
            paymentConfig.chosenPaymentMethod.let {
                if (it is NewCardChosenPaymentMethod) {
                    analytics.trackNewCardPayment(it)
                }
            }
        }
    }

    /**
     * A null config, as for purchases that are not subscriptions, tracks nothing.
     */
    fun trackSubscriptionConfirmation(config: CartSubscriptionConfirmationConfig?) {
        config?.let(analytics::trackSubscriptionConfirmation)
    }

    /**
     * Returns true when the back press is consumed. While paymentResultLiveData is true the press
     * is swallowed, so the user cannot leave a running payment. From the previous purchase step it
     * returns false so the caller handles back; from anywhere else it opens the purchase form
     * instead.
     */
    fun handleBack(): Boolean {
        if (paymentResultLiveData.value) {
            return true
        }
        return when (fragmentEntryPoint) {
            FragmentEntryPoint.PREVIOUS_PURCHASE_STEP -> false
            FragmentEntryPoint.OTHER -> {
                moduleNavigator.showPurchaseForm(
                    settings.cart,
                    FragmentEntryPoint.OTHER,
                    purchaseMode,
                    settings.purchaseFormSettings,
                    false
                )
                true
            }
        }
    }

    /**
     * Null aliases do nothing. The chooser opens on the stored alias, or on the first alias when
     * none is stored. With an empty list and no stored alias, nothing is posted.
     */
    private fun onChangeBlikAliasButtonClicked(aliases: List<BlikAlternativeAlias>?) {
        aliases?.let {
            (selectedBlikAlias ?: aliases.firstOrNull())?.let { chosenAlias ->
                aliasChooserEvent.postValue(
                    OneClickBlikAliasChooserPayUArgs(
                        aliases = aliases,
                        chosenAlias = chosenAlias
                    )
                )
            }
        }
    }

    private fun onOneClickBlikInstructionClicked() {
        blikInstructionEvent.postValue(Unit)
    }

    /**
     * A null button title stays null; the title and subtitle are always converted to labels.
     */
    fun showTooltip(details: TooltipDetails) {
        additionalDetailsEvent.postValue(
            PaymentMethodAdditionalDetailsArgs(
                title = details.title.toLabel(),
                subtitle = details.subtitle.toLabel(),
                buttonTitle = details.buttonTitle?.let { Label.of(it) }
            )
        )
    }

    /**
     * Sends the current acceptedOrderIds with the error so the error screen knows which orders it
     * concerns.
     */
    private fun showPaymentError(errorDetails: PaymentErrorDetails) {
        moduleNavigator.showPaymentError(
            PaymentErrorArgs(
                errorDetails = errorDetails,
                orderIds = acceptedOrderIds
            )
        )
    }

    /**
     * Rebuilt from the current settings and form validity. The alias button lambda reads settings
     * when clicked, not when built, so it sees aliases from any settings copy made after this
     * entity.
     */
    private fun updateViewEntity(isInitialLoading: Boolean) {
        viewEntityLiveData.update(
            factory.createSummaryViewEntity(
                settings = settings,
                isInitialLoading = isInitialLoading,
                isBlikCodeNeeded = isSummaryEditable,
                isInputFormValid = isInputFormValid,
                onOneClickBlikInstructionClicked = ::onOneClickBlikInstructionClicked,
                onChangeBlikAliasButtonClicked = {
                    onChangeBlikAliasButtonClicked(settings.chosenBlikMethod()?.paymentMethod?.oneClickBlikConfiguration?.aliases)
                }
            )
        )
    }

    /**
     * The payment's SMS auth code is sent, and its answer handed on after a fixed delay of
     * MILLI_SEC, 1000 ms. summaryLiveData reports true only while it is loading.
     */
    private fun loadDelayedSummary() {
        // The map widens the type to Resource<*> so that a loading Resource<Any> can be put in
        // front. startWith comes after delay, so the loading state is published at once and only
        // the real answer waits.
        useCases.sendAuthCode.sendCode()
            .map<Resource<*>> { it }
            .delay(MILLI_SEC, TimeUnit.MILLISECONDS)
            .startWith(Resource.loading<Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::publishSummaryResource)
            .also(disposables::add)
    }

    /**
     * The result handler reads the BLIK flag from params to choose between the processing sheet
     * and the thank-you page.
     */
    private fun executeOrdersPayment(params: PurchaseOrdersPaymentParams) {
        useCases.payForOrders(params)
            .startWithLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                handleOrdersPaymentResource(params, resource)
            }
            .also(disposables::add)
    }

    /**
     * The error screen opens only when the conflict carries at least one alternative alias and a
     * non-null error; otherwise the conflict changes nothing here.
     */
    private fun handleConflictError(result: PurchaseOrdersPaymentResult.PurchaseOrdersPaymentConflictError) {
        if (result.alternativeAliases.isNullOrEmpty().not()) {
            result.error?.let(::showPaymentError)
        }
    }

    /**
     * A missing description posts nothing; the caller still updates the busy flag and handles any
     * app error.
     */
    private fun handleCreateOrdersErrors(createOrdersErrors: PurchaseCreateOrdersErrors) {
        createOrdersErrors.errorDescription?.let {
            errorEvent.postValue(Label.of(it))
        }
    }

    /**
     * Each change rebuilds the view entity as a non-initial load.
     */
    fun setInputFormValid(isInputFormValid: Boolean) {
        this.isInputFormValid = isInputFormValid
        updateViewEntity(isInitialLoading = false)
    }

    /**
     * The global abandoned-cart notification is cleared only when its coupon value equals the cart
     * coupon code; any other notification is kept.
     */
    private fun clearAbandonedCouponNotification(cartCoupon: CartCoupon) {
        if (AbandonedCartCouponNotificationHolder.getNotification()?.couponValue == cartCoupon.code) {
            AbandonedCartCouponNotificationHolder.clear()
        }
    }

    /**
     * Runs when the orders need no payment. Subscription confirmation and completion are tracked
     * before the thank-you args are built. The payment id is whatever the saved state already
     * holds, since this path never sets one.
     */
    private fun finishFreeOrder(result: PurchaseCreateOrdersSuccess) {
        buildSubscriptionConfirmationConfig()
            .run {
                trackSubscriptionConfirmation(this)
                trackCheckoutCompleted(PaymentTransactionStatus.SUCCESS)
                // A free order is always reported as SUCCESS, with no payment required, and
                // without bank transfer info.
                PurchaseThankYouPageArgs(
                    paymentTransactionStatus = PaymentTransactionStatus.SUCCESS,
                    paymentRequired = false,
                    cartSubscriptionConfirmationConfig = this,
                    analyticsPaymentSource = buildPaymentAnalyticsSource(),
                    chosenPaymentMethod = settings.ordersPaymentSettings.chosenPaymentMethod,
                    supplementPaymentMethod = settings.ordersPaymentSettings.supplementPaymentMethod,
                    traditionalBankTransferInfo = null,
                    paymentId = savedStateHandle.getPaymentId(),
                    orderIds = acceptedOrderIds,
                    paymentStatusDetails = result.purchaseOrdersPaymentStatusDetails,
                    permissionNotificationPrompt = settings.purchaseFormSettings.notificationPermissionPrompt
                )
            }
            .also(::openThankYouPage)
    }

    /**
     * Built fresh on each call, so it carries the acceptedOrderIds current at that moment.
     */
    private fun buildPaymentAnalyticsSource() =
        CartPurchaseAnalyticsPaymentSource(
            cart = settings.cart,
            formSettings = settings.purchaseFormSettings,
            purchaseMode = purchaseMode,
            orderIds = acceptedOrderIds
        )

    /**
     * Saved payment state and any P24 charge are cleared before navigating, so a recreated view
     * model will not finish the same payment again in initialize.
     */
    private fun openThankYouPage(args: PurchaseThankYouPageArgs) {
        savedStateHandle.clearPaymentState()
        p24CardChargeProcessor.cancel()
        sendEvent(PurchaseSummaryEvent.OpenThankYouPage(args))
    }

    /**
     * Also called from handlePaymentSuccess when the payment result carries a CVV URL.
     */
    fun openCvvRedirect(cvvRedirectUrl: CvvRedirectUrl) {
        cvvRedirectEvent.postValue(useCases.getAuthorizationDetails(cvvRedirectUrl))
    }

    /**
     * A successful CVV step means only that the payment is still PROCESSING; an error and a cancel
     * both become FAILURE. In every case finishPayment opens the thank-you page.
     */
    fun handleCvvStatus(cvvPaymentStatus: CvvPaymentStatus) {
        val status = when (cvvPaymentStatus) {
            CvvPaymentStatus.SUCCESS -> PaymentTransactionStatus.PROCESSING
            CvvPaymentStatus.PAYMENT_ERROR,
            CvvPaymentStatus.CANCEL_PAYMENT -> PaymentTransactionStatus.FAILURE
        }
        finishPayment(status)
    }

    /**
     * Entity errors open the error screen only when details exist. A generic error opens the
     * thank-you page with FAILURE, and conflicts go to handleConflictError.
     */
    private fun handlePaymentResult(
        result: PurchaseOrdersPaymentResult,
        isBlikChosenPaymentMethod: Boolean
    ) {
        when (result) {
            is PurchaseOrdersPaymentResult.PurchaseOrdersPaymentResultSuccess -> {
                handlePaymentSuccess(result, isBlikChosenPaymentMethod)
            }

            is PurchaseOrdersPaymentResult.PurchaseOrdersPaymentEntityError -> {
                result.errorDetails?.let(::showPaymentError)
            }

            is PurchaseOrdersPaymentResult.PurchaseOrdersPaymentError -> {
                finishPayment(PaymentTransactionStatus.FAILURE)
            }

            is PurchaseOrdersPaymentResult.PurchaseOrdersPaymentConflictError -> {
                handleConflictError(result)
            }
        }
    }

    /**
     * The payment id is saved first so every later branch, including a restore after process
     * death, can read it. The checks run in order: a wallet token beats a payment URL, which beats
     * a CVV URL, and only with none of them does the payment finish with the returned status. The
     * wallet branch raises the busy flag again because, for methods other than BLIK,
     * handleOrdersPaymentResource has just set it from this resource's loading state.
     */
    private fun handlePaymentSuccess(
        result: PurchaseOrdersPaymentResult.PurchaseOrdersPaymentResultSuccess,
        isBlikChosenPaymentMethod: Boolean
    ) {
        savedStateHandle.setPaymentId(result.paymentId)

        val paymentUrl = result.paymentUrl
        val cvvRedirectUrl = result.cvvUrl
        val traditionalBankTransferInfo = result.invoiceTransferInfo
        val gPayRedirectUrl = result.mobileWalletToken

        when {
            gPayRedirectUrl != null -> {
                paymentResultLiveData.update(true)
                handleP24GooglePayResult(gPayRedirectUrl)
            }
            paymentUrl != null -> openOnlinePayment(paymentUrl, result.paymentRequestParams)
            cvvRedirectUrl != null -> openCvvRedirect(cvvRedirectUrl)
            else -> finishPayment(
                transactionStatus = result.paymentStatus,
                paymentStatusDetails = result.paymentStatusDetails,
                traditionalBankTransferInfo = traditionalBankTransferInfo,
                isBlikChosenPaymentMethod = isBlikChosenPaymentMethod
            )
        }
    }

    /**
     * Opens the online payment screen with the URL and what the later flow needs: analytics
     * source, return URL, subscription config, payment methods, saved payment id, web view params,
     * order ids and card operator.
     */
    private fun openOnlinePayment(paymentUrl: PaymentUrl, paymentRequestParams: PaymentWebViewRequestParams?) {
        moduleNavigator.showOnlinePayment(
            paymentUrl,
            PurchaseOnlinePaymentArgs(
                buildPaymentAnalyticsSource(),
                settings.paymentReturnUrl,
                buildSubscriptionConfirmationConfig(),
                settings.ordersPaymentSettings.chosenPaymentMethod,
                settings.ordersPaymentSettings.supplementPaymentMethod,
                savedStateHandle.getPaymentId(),
                paymentRequestParams,
                acceptedOrderIds,
                settings.paymentConfig.cardsOperator,
                settings.purchaseFormSettings.notificationPermissionPrompt
            ),
            false
        )
    }

    /**
     * Only the loading state is kept; the resource's data and error are not used.
     */
    private fun publishSummaryResource(resource: Resource<*>) {
        summaryLiveData.update(resource.isLoadingState())
    }

    /**
     * A success hands over to handleCreateOrdersSuccess and returns early. Any other resource ends
     * at the lines below: a create-orders error first posts its description, then the busy flag
     * follows the loading state, and a resource error opens the app error screen.
     */
    private fun handleCreateOrdersResource(
        additionalCodes: PaymentCodes,
        resource: Resource<PurchaseCreateOrdersResult>,
        isOneClickBlikSelected: Boolean
    ) {
        resource.data?.let { createOrdersResult ->
            when (createOrdersResult) {
                is PurchaseCreateOrdersErrors -> handleCreateOrdersErrors(createOrdersResult)
                is PurchaseCreateOrdersSuccess -> {
                    handleCreateOrdersSuccess(
                        result = createOrdersResult,
                        additionalCodes = additionalCodes,
                        isOneClickBlikSelected = isOneClickBlikSelected
                    )
                    // The payment flow continues from here, so the loading state is left as it is.
                    return
                }
            }
        }
        paymentResultLiveData.update(resource.isLoadingState())
        resource.error?.let { appNavigator.openAppError(it) }
    }

    /**
     * The order of steps matters. The ids are stored before tracking, alias application and param
     * building, all of which read them. The idempotency key is cleared so the next purchase gets a
     * new one. The alias is applied before the params are built so they read the updated settings.
     */
    private fun handleCreateOrdersSuccess(
        result: PurchaseCreateOrdersSuccess,
        additionalCodes: PaymentCodes,
        isOneClickBlikSelected: Boolean
    ) {
        acceptedOrderIds = result.onlineOrderIds
        idempotencySupplier.clearKey()
        dispatcher.onCreateOrderSuccess()
        trackOrdersCreated(isOneClickBlikSelected)

        settings.cart.cartCoupon?.let(::clearAbandonedCouponNotification)
        if (isOneClickBlikSelected) {
            applyBlikAlias(selectedBlikAlias)
        }

        val params = buildOrdersPaymentParams(additionalCodes, result.annexId)
        if (result.isPaymentRequired) {
            executeOrdersPayment(params)
        } else {
            finishFreeOrder(result)
        }
    }

    /**
     * For BLIK the busy flag is not touched here, so it keeps the value left by order creation. A
     * resource error, with or without data, finishes the payment as FAILURE.
     */
    private fun handleOrdersPaymentResource(
        params: PurchaseOrdersPaymentParams,
        resource: Resource<PurchaseOrdersPaymentResult>
    ) {
        if (params.isBlikChosenPaymentMethod.not()) {
            paymentResultLiveData.update(resource.isLoadingState())
        }
        resource.data?.let { handlePaymentResult(it, params.isBlikChosenPaymentMethod) }
        if (resource.error != null) {
            finishPayment(PaymentTransactionStatus.FAILURE)
        }
    }

    /**
     * The alias is applied to settings at once. For the PayU chooser it is also stored, so a later
     * one-click order and the next chooser start from it.
     */
    fun selectBlikAlias(
        blikAlternativeAlias: BlikAlternativeAlias,
        oneClickBlikAliasChooserType: OneClickBlikAliasChooserType
    ) {
        applyBlikAlias(blikAlternativeAlias)
        when (oneClickBlikAliasChooserType) {
            OneClickBlikAliasChooserType.PAYU -> selectedBlikAlias = blikAlternativeAlias
        }
    }

    /**
     * Shared end point of every payment path except the free order, which builds its own thank-you
     * args. A BLIK payment that is still PROCESSING opens the processing sheet instead of the
     * thank-you page, and only when a payment id is saved. It still tracks subscription
     * confirmation but not completion. The sheet prefers the supplement payment method when one is
     * present.
     */
    private fun finishPayment(
        transactionStatus: PaymentTransactionStatus,
        paymentStatusDetails: PaymentStatusDetails? = null,
        traditionalBankTransferInfo: TraditionalBankTransferInfo? = null,
        isBlikChosenPaymentMethod: Boolean = false
    ) {
        buildSubscriptionConfirmationConfig()
            .run {
                trackSubscriptionConfirmation(this)

                if (isBlikChosenPaymentMethod &&
                    transactionStatus == PaymentTransactionStatus.PROCESSING
                ) {
                    savedStateHandle.getPaymentId()?.let { paymentId ->
                        blikProcessingEvent.postValue(
                            BlikProcessingSheetArgs(
                                paymentId = paymentId,
                                chosenPaymentMethod = settings.ordersPaymentSettings.supplementPaymentMethod
                                    ?: settings.ordersPaymentSettings.chosenPaymentMethod,
                                isSingleOrder = !acceptedOrderIds.isMultiple()
                            )
                        )
                    }
                    // run is inline, so this return leaves finishPayment itself, skipping
                    // completion tracking and the thank-you page.
                    return
                }
                trackCheckoutCompleted(transactionStatus)
                PurchaseThankYouPageArgs(
                    paymentTransactionStatus = transactionStatus,
                    cartSubscriptionConfirmationConfig = this,
                    analyticsPaymentSource = buildPaymentAnalyticsSource(),
                    chosenPaymentMethod = settings.ordersPaymentSettings.chosenPaymentMethod,
                    supplementPaymentMethod = settings.ordersPaymentSettings.supplementPaymentMethod,
                    traditionalBankTransferInfo = traditionalBankTransferInfo,
                    paymentId = savedStateHandle.getPaymentId(),
                    orderIds = acceptedOrderIds,
                    paymentStatusDetails = paymentStatusDetails,
                    permissionNotificationPrompt = settings.purchaseFormSettings.notificationPermissionPrompt
                ).also(::openThankYouPage)
            }
    }

    /**
     * Any status that is not a failure, including PROCESSING, opens the thank-you page, because
     * the BLIK flag is left false here.
     */
    fun handlePaymentStatus(status: PaymentStatus) {
        // A failed status with no errorDetails produces no navigation.
        if (status.transactionStatus == PaymentTransactionStatus.FAILURE) {
            status.errorDetails?.let(::showPaymentError)
        } else {
            finishPayment(
                transactionStatus = status.transactionStatus,
                paymentStatusDetails = status.statusDetails
            )
        }
    }

    /**
     * The in-progress flag is set before the charge starts, so initialize can finish the payment
     * if the process is recreated in the meantime. Every emitted result finishes the payment:
     * Complete as PROCESSING, Error or Canceled as FAILURE. The collection is cancelled with
     * viewModelScope.
     */
    private fun handleP24GooglePayResult(token: String) {
        savedStateHandle.setP24PaymentInProgress(true)
        p24CardChargeProcessor.process(token).onEach { result ->
            val status = when (result) {
                P24CardChargeRequestResult.Complete -> PaymentTransactionStatus.PROCESSING
                P24CardChargeRequestResult.Error,
                P24CardChargeRequestResult.Canceled -> PaymentTransactionStatus.FAILURE
            }

            finishPayment(status)
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the banner for the third cart step and publishes each state on the main thread.
     */
    private fun loadInfoBanner() {
        useCases.loadInfoBanner.loadBanner(InfoBannerSource.THIRD_CART_STEP)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::publishInfoBanner)
            .also(disposables::add)
    }

    private fun publishInfoBanner(infoBannerUiState: InfoBannerUiState) {
        infoBannerLiveData.update(infoBannerUiState)
    }

    /**
     * Restores the order ids written by onSaveInstanceState. Entries that are not
     * PCLOnlineOrderId, or that fail conversion, are dropped, and a missing array keeps the
     * current list.
     */
    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)

        acceptedOrderIds = bundle.getParcelableArray(ORDERS_IDS_LIST_KEY)
            ?.mapNotNull { it as? PCLOnlineOrderId }
            ?.mapNotNull(PCLOnlineOrderId::toOnlineOrderId)
            ?: acceptedOrderIds
    }

    /**
     * An empty list writes nothing, so a later restore keeps the default empty list.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)

        acceptedOrderIds.takeIf { it.isNotEmpty() }
            ?.let { ids ->
                ids
                    .map(::PCLOnlineOrderId)
                    .toTypedArray()
                    .also { bundle.putParcelableArray(ORDERS_IDS_LIST_KEY, it) }
            }
    }

    /**
     * Disposes the Rx chains; coroutine work stops with viewModelScope.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private companion object {
        const val MILLI_SEC = 1000L

        /**
         * Bundle key shared by onSaveInstanceState and onRestoreInstanceState for the order ids.
         */
        const val ORDERS_IDS_LIST_KEY = "ORDERS_IDS_LIST"
    }
}
