/*
 * Drives the first-subscription payment screen, from loading the payment settings through to the
 * outcome of the payment. On a fresh start it reuses settings from the session holder or fetches
 * them, then keeps them in a lateinit field, the session holder and a view entity posted to the
 * screen. Method choices are validated before they are applied, consent toggles change only the
 * stored settings, and submitting a payment sends a request whose result picks the next screen.
 * Most paths read `settings`, so `publishSettings` must have run before any action, result or
 * navigation handler.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.payment.viewmodel

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.error.UnprocessableEntityError
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.analytics.PaymentMethodSelectionSource
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.subscription.FirstSubscriptionEvent
import com.velvaren.syvazo.domain.subscription.SubscriptionFirstPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionPayParams
import com.velvaren.syvazo.domain.subscription.SubscriptionPayResult
import com.velvaren.syvazo.domain.subscription.SubscriptionPayment
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResult
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResultError
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResultSuccess
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.domain.subscription.SubscriptionValidatePaymentParams
import com.velvaren.syvazo.domain.ixlera.IxleraEventScreenName
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptionpurchase.ModuleNavigator
import com.velvaren.syvazo.subscriptionpurchase.common.base.model.SubscriptionPurchaseSessionStateHolder
import com.velvaren.syvazo.subscriptionpurchase.common.base.viewmodel.BaseSubscriptionViewModel
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentActions
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentArgs
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentViewEntity
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentViewEntityFactory
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Dependencies marked private val are used only here; the rest go to the base class and are
 * reached through its members (`purchaseRepository`, `navigator`, `moduleNavigator`,
 * `sessionStateHolder`, the analytics).
 */
internal class SubscriptionPaymentViewModel(
    private val args: SubscriptionPaymentArgs,
    private val getExcludedPaymentMethods: GetExcludedPaymentMethods,
    private val factory: SubscriptionPaymentViewEntityFactory,
    private val errorAnalytics: ErrorAnalytics,
    paymentAnalytics: PaymentAnalytics,
    repository: SubscriptionPurchaseRepository,
    appNavigator: AppNavigator,
    subscriptionAnalytics: SubscriptionAnalytics,
    moduleNavigator: ModuleNavigator,
    getAuthorizationDetails: GetAuthorizationDetails,
    addressRepository: AddressRepository,
    sessionStateHolder: SubscriptionPurchaseSessionStateHolder,
    private val ixleraAnalytics: IxleraAnalytics,
) : BaseSubscriptionViewModel(
    navigator = appNavigator,
    moduleNavigator = moduleNavigator,
    purchaseRepository = repository,
    subscriptionAnalytics = subscriptionAnalytics,
    paymentAnalytics = paymentAnalytics,
    sessionStateHolder = sessionStateHolder,
    addressRepository = addressRepository,
    getAuthorizationDetails = getAuthorizationDetails,
) {

    /**
     * Unset until `publishSettings` or `storeSettings` runs. Reading it earlier, directly or
     * through `defaultSettings`, throws `UninitializedPropertyAccessException`.
     */
    private lateinit var settings: SubscriptionPaymentDefaultSettings
    /**
     * Only `publishSettings` posts a whole new entity. `showLoading` and the validation-error
     * branch copy the current value, so they need an entity to exist already.
     */
    private val viewEntityLiveData = VelvarenLiveData<SubscriptionPaymentViewEntity>()
    /**
     * Passed as the source of every method-selection analytics event sent from
     * `onPaymentMethodChosen`.
     */
    val paymentMethodSelectionSource: PaymentMethodSelectionSource =
        PaymentMethodSelectionSource.SUBSCRIPTION_FIRST_PURCHASE

    /**
     * Has no copy of its own, so it throws the same way as `settings` before the first publish.
     */
    override val defaultSettings: SubscriptionPaymentDefaultSettings
        get() = settings

    fun getViewEntityLiveData(): VelvarenLiveData<SubscriptionPaymentViewEntity> = viewEntityLiveData

    /**
     * Fetches the excluded methods first, then observes the payment methods for the chosen variant
     * without those methods. The stream can emit more than once, and each data emission runs the
     * whole handler again.
     */
    private fun loadPaymentSettings() {
        getExcludedPaymentMethods
            .invoke()
            .flatMapObservable {
                // The network answers the settings untyped; they are the payment's default settings.
                @Suppress("UNCHECKED_CAST")
                purchaseRepository.observePaymentMethods(
                    id = purchaseRepository.chosenSubscriptionVariant.id,
                    excludedPaymentMethods = it,
                ) as Observable<Resource<SubscriptionPaymentDefaultSettings>>
            }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { methods ->
                methods.ifData {
                    // Tracking runs before `publishSettings`, so it reports the fetched settings
                    // before the screen receives them.
                    subscriptionAnalytics.trackPaymentDefaultSettings(
                        source = purchaseRepository.source,
                        paymentSettings = it,
                    )
                    saveInvoices(it.favourites.invoices)
                    publishSettings(it)
                    // Checks `settings` only after `publishSettings` has just assigned it. Moving
                    // this check above that call would read a stale or unset field.
                    if (settings.requiredCodes.hasCodes) observePurchaseStatus()
                }
                // Each emission goes to both handlers, and each one acts only on its own state. A
                // loading emission therefore does nothing here.
                methods.ifError(navigator::openAppError)
            }
    }

    /**
     * The lambdas read `settings` when they are called, not when they are created, so each toggle
     * builds on the latest settings. For example, after a method change republishes, a later
     * consent toggle keeps the new method.
     */
    private fun createActions() = SubscriptionPaymentActions(
        onConsentChange = { type, checked ->
            storeSettings(settings.updateAcceptedConsent(type, checked))
        },
        onRecurringPaymentConsentChange = { type, checked ->
            storeSettings(settings.withRecurringConsent(checked).updateAcceptedConsent(type, checked))
        },
    )

    /**
     * Assigns the field first, so the actions created just below and any later reads see the new
     * value. The session holder copy lets a later `handleFreshStart` republish it through
     * `onUpdate` without fetching again.
     */
    override fun publishSettings(payment: SubscriptionPaymentDefaultSettings) {
        this.settings = payment
        sessionStateHolder.updatePaymentDefaultSettings(payment)
        viewEntityLiveData.value = factory.createViewEntity(
            settings = payment,
            actions = createActions(),
        )
    }

    /**
     * Same as `publishSettings` except that no new view entity is posted, so a consent toggle
     * changes the stored state without rebuilding the screen.
     */
    private fun storeSettings(settings: SubscriptionPaymentDefaultSettings) {
        this.settings = settings
        sessionStateHolder.updatePaymentDefaultSettings(settings)
    }

    /**
     * An `UnprocessableEntityError` leads to the payment-fail screen. Every other error records a
     * payment start and then shows the generic error screen.
     */
    fun onPaymentError(error: AppError) {
        if (error is UnprocessableEntityError) {
            openPurchaseStatus()
        } else {
            trackPaymentStart()
            navigator.openAppError(error)
        }
    }

    /**
     * Checks run in a fixed order: FAILURE status, then payment URL, then CVV redirect, then
     * success. For example, a non-failure result carrying both URLs opens online payment, and the
     * CVV redirect is never used.
     */
    fun onPaymentResult(payResult: SubscriptionPayResult) {
        if (payResult.paymentTransactionStatus == PaymentTransactionStatus.FAILURE) {
            openPurchaseStatus()
            return
        }
        val paymentUrl = payResult.paymentUrl
        if (paymentUrl != null) {
            // The purchase type takes its method from `defaultSettings`, while the thank-you and
            // fail screens read `purchaseRepository.paymentMethod`. `createSubscriptionPayment`
            // sets that value before the request.
            openOnlinePayment(
                paymentUrl = paymentUrl,
                subscriptionPurchaseType = SubscriptionFirstPurchaseType(
                    source = purchaseRepository.source,
                    chosenPaymentMethod = defaultSettings.paymentConfig.chosenPaymentMethod,
                    supplementPaymentMethodName = defaultSettings.supplementPaymentConfig?.chosenPaymentMethod?.paymentMethod?.name,
                    chooserSource = purchaseRepository.chooserSource,
                    firstSubscriptionEvent = createFirstSubscriptionEvent(),
                ),
            )
            return
        }
        val cvvRedirectUrl = payResult.cvvRedirectUrl
        if (cvvRedirectUrl != null) {
            postCvvRedirect(cvvRedirectUrl)
            return
        }
        openThankYou()
    }

    /**
     * Called for every emission of the payment and validation requests, before that emission's
     * data or error handling.
     */
    fun showLoading(resource: Resource<*>) {
        if (resource.isLoadingState()) {
            // This relies on updatePaymentSettings having already posted an entity. Before that
            // the value is null and !! throws. Only the loading state sets the flag here; any
            // other state clears it.
            viewEntityLiveData.value = viewEntityLiveData.value!!.copy(isRefreshCallInProgress = true)
        } else if (viewEntityLiveData.value?.isRefreshCallInProgress == true) {
            // Writes only when the flag is set, so a non-loading emission with the flag already
            // clear leaves the entity untouched.
            viewEntityLiveData.value = viewEntityLiveData.value!!.copy(isRefreshCallInProgress = false)
        }
    }

    /**
     * The event is built and tracked before the method check, and building it throws
     * `IllegalArgumentException` if no method is chosen. The `purchaseOrderId` argument is not
     * read here.
     */
    override fun openThankYou(purchaseOrderId: String?) {
        val event = createFirstSubscriptionEvent()
        subscriptionAnalytics.trackFirstSubscriptionCompleted(event)
        if (defaultSettings.paymentConfig.chosenPaymentMethod != null) {
            moduleNavigator.showThankYouPage(
                requestedState = SubscriptionRequestedState.WAITING_FOR_ACTIVATION,
                subscriptionPurchaseType = SubscriptionFirstPurchaseType(
                    source = purchaseRepository.source,
                    chosenPaymentMethod = purchaseRepository.paymentMethod,
                    supplementPaymentMethodName = defaultSettings.supplementPaymentConfig?.chosenPaymentMethod?.paymentMethod?.name,
                    chooserSource = purchaseRepository.chooserSource,
                    firstSubscriptionEvent = event,
                ),
            )
        }
    }

    /**
     * `createSubscriptionPayment` also records the chosen method in the repository. The card check
     * is tracked only for a new card: `wasScanned` falls back to false when there is no card to
     * charge, and `isPaymentCardSaved` may stay null.
     */
    override fun submitPayment(paymentCodes: PaymentCodes) {
        val subscriptionPayment = createSubscriptionPayment(paymentCodes)
        val chosenMethod = subscriptionPayment.payParams.chosenPaymentMethod
        if (chosenMethod is NewCardChosenPaymentMethod) {
            paymentAnalytics.trackPaymentCardCheck(
                wasScanned = chosenMethod.creditCardToCharge?.wasScanned ?: false,
                isPaymentCardSaved = chosenMethod.creditCardToCharge?.isSavedToUserAccount,
                isPayU = defaultSettings.paymentConfig.cardsOperator == PaymentOperator.PAYU,
                isP24 = defaultSettings.paymentConfig.cardsOperator == PaymentOperator.P24,
            )
        }
        // The network answers the payment untyped; it is the payment's result.
        @Suppress("UNCHECKED_CAST")
        (purchaseRepository.createPayment(subscriptionPayment) as Observable<Resource<SubscriptionPayResult>>)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { resource ->
                showLoading(resource)
                // A data result is routed by `onPaymentResult` and an error by `onPaymentError`.
                // `showLoading` has already updated the loading flag for this emission.
                resource.ifData(::onPaymentResult)
                resource.ifError(::onPaymentError)
            }
    }

    /**
     * The body is passed to `runIfViewActive`, and `isViewActive` below reports true only once
     * `settings` is set. The chosen method is not applied until the server validates it against
     * the current variant.
     */
    override fun onPaymentMethodChosen(chosenPaymentMethod: ChosenPaymentMethod) {
        runIfViewActive {
            paymentAnalytics.trackPaymentMethodSelected(
                source = paymentMethodSelectionSource,
                chosenPaymentMethod = chosenPaymentMethod,
                isInstallmentMethod = false,
                loanParameters = null,
            )
            // The network answers the validation untyped; it is the validation's result.
            @Suppress("UNCHECKED_CAST")
            (purchaseRepository.validatePayment(
                params = SubscriptionValidatePaymentParams(
                    currentSubscriptionId = purchaseRepository.chosenSubscriptionVariant.id,
                    chosenPaymentMethod = chosenPaymentMethod,
                ),
            ) as Observable<Resource<SubscriptionPurchasePaymentResult>>)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe { resource ->
                    showLoading(resource)
                    resource.ifData { validationResult ->
                        when (validationResult) {
                            is SubscriptionPurchasePaymentResultSuccess -> {
                                // On success the settings are rebuilt with the new method and the
                                // codes the validation returned, and a fresh view entity is
                                // posted.
                                publishSettings(
                                    settings.withPaymentMethod(
                                        chosenPaymentMethod = chosenPaymentMethod,
                                        newRequiredCodes = validationResult.requiredCodes,
                                    ),
                                )
                                // Reads the settings just published, so the codes checked are
                                // those from this validation.
                                if (settings.requiredCodes.hasCodes) observePurchaseStatus()
                            }

                            is SubscriptionPurchasePaymentResultError -> {
                                // On a validation error the previous settings stay in place, so
                                // the selection is not applied. Only the message and the loading
                                // flag of the current entity change, and `!!` needs an entity to
                                // have been posted already.
                                viewEntityLiveData.value = viewEntityLiveData.value!!.copy(
                                    paymentErrorMessage = validationResult.message.toLabel(),
                                    isRefreshCallInProgress = false,
                                )
                            }
                        }
                    }
                    // A transport error opens the app error screen, while a validation failure is
                    // handled inline above.
                    resource.ifError(navigator::openAppError)
                }
        }
    }

    /**
     * Base handling runs first. Without a chosen variant, the error is logged with the screen's
     * source and the error screen opens. Settings then stay unset, so `isViewActive` keeps
     * returning false.
     */
    override fun handleFreshStart(isFreshStart: Boolean) {
        super.handleFreshStart(isFreshStart)
        if (!purchaseRepository.hasChosenVariant()) {
            errorAnalytics.logError(
                IllegalStateException("Chosen offer was not initialized. Opened from: ${args.subscriptionSource}"),
            )
            navigator.openAppError(UnknownAppError(Throwable("Chosen offer was not initialized.")))
        } else {
            // Reuses settings the session holder already has, for example after the screen is
            // recreated, and fetches them otherwise.
            sessionStateHolder.ifPaymentSettingsLoaded(
                onUpdate = { settings -> publishSettings(settings) },
                onLoad = { loadPaymentSettings() },
            )
            ixleraAnalytics.trackScreenView(IxleraEventScreenName.PREMIUM_PURCHASE_FORM)
        }
    }

    /**
     * Uses initialisation of `settings` as the readiness flag, so it becomes true on the first
     * publish or store.
     */
    override fun isViewActive(): Boolean {
        return ::settings.isInitialized
    }

    /**
     * Builds a first-subscription event, so it throws if `defaultSettings` has no chosen method,
     * even when called from `onPaymentError`.
     */
    override fun openPurchaseStatus(openInNewActivity: Boolean) {
        moduleNavigator.showPaymentFail(
            subscriptionPurchaseType = SubscriptionFirstPurchaseType(
                source = purchaseRepository.source,
                chosenPaymentMethod = purchaseRepository.paymentMethod,
                supplementPaymentMethodName = defaultSettings.supplementPaymentConfig?.chosenPaymentMethod?.paymentMethod?.name,
                chooserSource = purchaseRepository.chooserSource,
                firstSubscriptionEvent = createFirstSubscriptionEvent(),
            ),
            isNewActivity = openInNewActivity,
        )
    }

    /**
     * Throws `IllegalArgumentException` when `defaultSettings` holds no chosen method. The
     * online-payment, thank-you and fail paths all call it, so each of them needs a method to be
     * chosen.
     */
    private fun createFirstSubscriptionEvent(): FirstSubscriptionEvent {
        return FirstSubscriptionEvent(
            source = purchaseRepository.source,
            subscriptionVariant = purchaseRepository.chosenSubscriptionVariant,
            paymentMethod = defaultSettings.paymentConfig.chosenPaymentMethod
                ?: throw IllegalArgumentException("Expected non null payment method but was null"),
        )
    }
    /**
     * Stores the method in the repository before building the body, which is where the thank-you
     * and fail screens later read it. `subscriptionId` comes from `defaultSettings.chosenVariant`,
     * while loading and validation use the repository's chosen variant.
     */
    private fun createSubscriptionPayment(paymentCodes: PaymentCodes): SubscriptionPayment {
        val paymentMethod = requirePaymentMethod()
        purchaseRepository.paymentMethod = paymentMethod
        // The first purchase has no order yet: the payment body's order is the chosen invoice, billed
        // for the chosen variant.
        return SubscriptionPayment(
            payParams = SubscriptionPayParams(
                chosenPaymentMethod = paymentMethod,
                codes = paymentCodes,
            ),
            orderId = OnlineOrderId(requireInvoiceId().value),
            subscriptionId = defaultSettings.chosenVariant.id,
            acceptedConsents = defaultSettings.acceptedConsents,
        )
    }
}
