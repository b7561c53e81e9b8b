/*
 * Drives a subscription renewal screen, from loading its settings through payment to a result
 * page. On start it either restores renewal settings and the previous variant from the session
 * state holder, or asks the repository for the subscription state and then shows the processing
 * page or loads settings from the network. Every settings change goes through updateSettings or
 * saveSettings, which keep renewalSettings and the session holder in step; only updateSettings
 * also rebuilds the view entity in state through the factory. Choosing a payment method starts a
 * server validation, whose success is merged into the settings and, when no codes are required,
 * starts payment at once; the payment result is then routed to a fail page, an online payment URL,
 * a CVV redirect or the thank-you page. Most members read renewalSettings, so they need it to be
 * assigned first; isViewActive reports whether it is.
 */
package com.velvaren.syvazo.subscriptionpurchase.renewal.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnprocessableEntityError
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.analytics.PaymentMethodSelectionSource
import com.velvaren.syvazo.domain.payment.codes.PaymentCodes
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.subscription.RenewalSubscriptionEvent
import com.velvaren.syvazo.domain.subscription.SubscriptionPayParams
import com.velvaren.syvazo.domain.subscription.SubscriptionPayResult
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionProcessingState
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResult
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResultError
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResultSuccess
import com.velvaren.syvazo.domain.subscription.SubscriptionRenewalType
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalDefaultSettings
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalOption
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalPaymentParams
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalValidatePaymentParams
import com.velvaren.syvazo.domain.ixlera.IxleraEventScreenName
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptionpurchase.ModuleNavigator
import com.velvaren.syvazo.subscriptionpurchase.common.base.model.SubscriptionPurchaseSessionStateHolder
import com.velvaren.syvazo.subscriptionpurchase.common.base.viewmodel.BaseSubscriptionViewModel
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentActions
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalArgs
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalFactory
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalViewEntity
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.state.markPaymentSucceeded
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.state.showPaymentError
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.uber.autodispose.AutoDispose
import com.velvaren.syvazo.domain.payment.PaymentOperator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class SubscriptionRenewalViewModel(
    private val args: SubscriptionRenewalArgs,
    addressRepository: AddressRepository,
    private val getExcludedPaymentMethods: GetExcludedPaymentMethods,
    private val factory: SubscriptionRenewalFactory,
    paymentAnalytics: PaymentAnalytics,
    repository: SubscriptionPurchaseRepository,
    appNavigator: AppNavigator,
    moduleNavigator: ModuleNavigator,
    subscriptionAnalytics: SubscriptionAnalytics,
    getAuthorizationDetails: GetAuthorizationDetails,
    sessionStateHolder: SubscriptionPurchaseSessionStateHolder,
    private val ixleraAnalytics: IxleraAnalytics
) : BaseSubscriptionViewModel(
    appNavigator,
    moduleNavigator,
    repository,
    subscriptionAnalytics,
    paymentAnalytics,
    sessionStateHolder,
    addressRepository,
    getAuthorizationDetails
) {
    /**
     * A rendezvous channel by default, so each send suspends until a collector takes the event;
     * receiveAsFlow hands each event to a single collector rather than to all of them.
     */
    private val _eventChannel = Channel<SubscriptionRenewalEvent>()
    val eventFlow: Flow<SubscriptionRenewalEvent> = _eventChannel.receiveAsFlow()

    /**
     * Stays Loading until the first updateSettings call replaces it with the entity built by the
     * factory.
     */
    private val _state = MutableStateFlow<SubscriptionRenewalViewEntity>(SubscriptionRenewalViewEntity.Loading)
    val state: StateFlow<SubscriptionRenewalViewEntity> = _state.asStateFlow()

    /**
     * Assigned only in updateSettings and saveSettings; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var renewalSettings: SubscriptionRenewalDefaultSettings
    /**
     * Set by restoreState or onSettingsLoaded and later read by buildRenewalEvent, so it must be
     * assigned before any renewal event is built.
     */
    lateinit var previousSubscription: SubscriptionVariant

    /**
     * Posted by handlePurchaseResult when a validated payment method still requires codes.
     */
    val liveEvent = VelvarenLiveEvent<Event>()

    val selectionSource: PaymentMethodSelectionSource = PaymentMethodSelectionSource.SUBSCRIPTION_RENEWAL

    /**
     * Reads through renewalSettings, so it throws before settings are loaded.
     */
    override val defaultSettings: SubscriptionPaymentDefaultSettings get() = renewalSettings.defaultPurchaseSettings

    /**
     * Restoring needs both session values; if either is null, the whole network path runs again.
     * The screen view is tracked in both branches.
     */
    override fun handleFreshStart(isFreshStart: Boolean) {
        super.handleFreshStart(isFreshStart)

        val defaults = sessionStateHolder.renewalDefaultSettings
        val previousSubscription = sessionStateHolder.subscriptionVariant

        // Example: both values survived in the session holder, so restoreState runs with no
        // network call; a missing variant sends control to resolveInitialSubscriptionState
        // instead.
        if (defaults != null && previousSubscription != null) {
            restoreState(defaults, previousSubscription)
        } else {
            resolveInitialSubscriptionState()
        }

        ixleraAnalytics.trackScreenView(IxleraEventScreenName.PREMIUM_RENEWAL_FORM)
    }

    /**
     * Unlike onSettingsLoaded, this path tracks no analytics and never triggers auto payment; it
     * only rebuilds state from the saved values.
     */
    private fun restoreState(defaults: SubscriptionRenewalDefaultSettings, previousSubscription: SubscriptionVariant) {
        this.previousSubscription = previousSubscription

        updateSettings(defaults)
    }

    /**
     * The view counts as active only once renewalSettings has been assigned. Reading
     * renewalSettings or defaultSettings earlier throws UninitializedPropertyAccessException.
     */
    override fun isViewActive(): Boolean {
        return this::renewalSettings.isInitialized
    }

    /**
     * Compares by equality with the SubscriptionProcessingState object; any other state loads the
     * renewal settings.
     */
    fun handleSubscriptionStateResolution(subscriptionState: SubscriptionState) {
        if (subscriptionState == SubscriptionProcessingState) {
            // On the fresh path renewalSettings is usually not yet assigned, so buildRenewalType
            // returns a type whose payment method fields are all null.
            moduleNavigator.showThankYouPage(SubscriptionRequestedState.PROCESSING, buildRenewalType())
        } else {
            loadInitialSettings()
        }
    }

    /**
     * The excluded payment methods feed the variants request; results are delivered on the main
     * thread and the subscription is tied to this view model through AutoDispose.
     */
    fun loadInitialSettings() {
        getExcludedPaymentMethods()
            // The network answers the renewal settings untyped; they are the renewal's default settings.
            .flatMapObservable {
                @Suppress("UNCHECKED_CAST")
                (purchaseRepository.observeAvailableVariants(it) as Observable<Resource<SubscriptionRenewalDefaultSettings>>)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::onSettingsResource)
    }

    /**
     * Data and error are handled independently, and a loading emission does nothing here.
     */
    private fun onSettingsResource(resource: Resource<SubscriptionRenewalDefaultSettings>) {
        resource.ifData(::onSettingsLoaded)
        resource.ifError { navigator.openAppError(it) }
    }

    /**
     * updateSettings runs first so that renewalSettings is assigned before triggerAutoPayment
     * reads it through buildPaymentParams, and previousSubscription is set before any renewal
     * event can be built.
     */
    private fun onSettingsLoaded(defaults: SubscriptionRenewalDefaultSettings) {
        updateSettings(defaults)

        val paymentDefaults = defaults.defaultPurchaseSettings

        previousSubscription = paymentDefaults.chosenVariant
        sessionStateHolder.subscriptionVariant = previousSubscription

        subscriptionAnalytics.trackRenewalPaymentDefaults(
            source = args.source,
            paymentSettings = paymentDefaults
        )
        purchaseRepository.chosenSubscriptionVariant = paymentDefaults.chosenVariant
        // With no codes required, payment starts straight away with empty PaymentCodes.
        if (paymentDefaults.requiredCodes.noneRequired()) triggerAutoPayment()
        addressRepository.setInvoices(paymentDefaults.favourites.invoices)
    }

    /**
     * Stores the settings in both places and then replaces the view entity; the new value does not
     * depend on the value read, so the loop ends after the first successful compareAndSet, and
     * factory.create runs once per attempt.
     */
    private fun updateSettings(defaults: SubscriptionRenewalDefaultSettings) {
        renewalSettings = defaults
        sessionStateHolder.renewalDefaultSettings = renewalSettings

        while (true) {
            val value = _state.value
            if (_state.compareAndSet(
                    expect = value,
                    update = factory.create(renewalSettings, createPaymentActions())
                )
            ) break
        }
    }

    /**
     * Unlike updateSettings, this leaves state untouched, so consent toggles change the stored
     * settings without rebuilding the view entity.
     */
    private fun saveSettings(defaults: SubscriptionRenewalDefaultSettings) {
        renewalSettings = defaults
        sessionStateHolder.renewalDefaultSettings = renewalSettings
    }

    private fun createPaymentActions(): SubscriptionPaymentActions = SubscriptionPaymentActions(
        onConsentChange = ::onConsentUpdated,
        onRecurringPaymentConsentChange = ::onOptionUpdated
    )

    /**
     * Changes only the given consent.
     */
    private fun onConsentUpdated(consent: Consent, accepted: Boolean) {
        val copy = renewalSettings.withConsent(consent, accepted)

        saveSettings(copy)
    }

    /**
     * The consent argument is ignored; the accepted value is applied to every consent through
     * withAllConsents.
     */
    private fun onOptionUpdated(consent: Consent, accepted: Boolean) {
        val copy = renewalSettings.withAllConsents(accepted)

        saveSettings(copy)
    }

    /**
     * Merges the payment settings into the renewal settings and rebuilds the view entity.
     */
    override fun publishSettings(payment: SubscriptionPaymentDefaultSettings) {
        updateSettings(renewalSettings.withPaymentSettings(payment))
    }

    /**
     * An UnprocessableEntityError opens the payment fail page in a new activity; any other error
     * closes the current activity before showing the app error.
     */
    fun displayPurchaseError(error: AppError) {
        if (error is UnprocessableEntityError) {
            openPurchaseStatus(true)
        } else {
            navigator.finishActivity()
            navigator.openAppError(error)
        }
    }

    /**
     * Branch order matters: a FAILURE status wins even when a payment URL is present, and a
     * payment URL wins over a CVV redirect. Example: status not FAILURE, paymentUrl null,
     * cvvRedirectUrl set, so control goes to postCvvRedirect.
     */
    fun handlePaymentFinish(payResult: SubscriptionPayResult) {
        when {
            payResult.paymentTransactionStatus == PaymentTransactionStatus.FAILURE -> openPurchaseStatus(true)
            payResult.paymentUrl != null -> openOnlinePayment(
                paymentUrl = payResult.paymentUrl!!,
                subscriptionPurchaseType = buildRenewalType(buildRenewalEvent(), payResult.subscriptionOrderId)
            )

            payResult.cvvRedirectUrl != null -> postCvvRedirect(payResult.cvvRedirectUrl!!)
            else -> openThankYou(payResult.subscriptionOrderId)
        }
    }

    /**
     * Launches in viewModelScope, so the caller never suspends while waiting for a collector.
     */
    fun send(event: SubscriptionRenewalEvent) {
        viewModelScope.launch { _eventChannel.send(event) }
    }

    fun handlePurchaseResult(
        purchaseResult: SubscriptionPurchasePaymentResult,
        chosenPaymentMethod: ChosenPaymentMethod
    ) {
        // On success, the chosen method and the server's new required codes are merged into the
        // payment settings, and state is rebuilt before the codes are checked; on error, the view
        // entity shows the payment error.
        when (purchaseResult) {
            is SubscriptionPurchasePaymentResultSuccess -> {
                val defaults = renewalSettings.defaultPurchaseSettings.withPaymentMethod(
                    chosenPaymentMethod = chosenPaymentMethod,
                    newRequiredCodes = purchaseResult.requiredCodes
                )

                updateSettings(renewalSettings.withPaymentSettings(defaults))

                // Reads the codes just stored by updateSettings; when none are required, payment
                // starts without waiting for user input.
                if (renewalSettings.defaultPurchaseSettings.requiredCodes.noneRequired()) {
                    triggerAutoPayment()
                }
                if (defaults.requiredCodes.anyRequired()) {
                    liveEvent.postValue(Event())
                }
            }

            is SubscriptionPurchasePaymentResultError -> _state.showPaymentError(purchaseResult)
        }
    }

    /**
     * Both the analytics call and the navigation depend on a chosen payment method; when it is
     * null, nothing is tracked and no page opens.
     */
    override fun openThankYou(purchaseOrderId: String?) {
        val renewalEvent = buildRenewalEvent()
        renewalEvent?.let(subscriptionAnalytics::trackRenewalSubscription)

        if (defaultSettings.paymentConfig.chosenPaymentMethod != null) {
            moduleNavigator.showThankYouPage(
                SubscriptionRequestedState.WAITING_FOR_ACTIVATION,
                buildRenewalType(renewalEvent, purchaseOrderId)
            )
        }
    }

    /**
     * Builds the renewal type from the current event, so the fail page gets the chosen method when
     * one exists.
     */
    override fun openPurchaseStatus(openInNewActivity: Boolean) {
        moduleNavigator.showPaymentFail(buildRenewalType(buildRenewalEvent()), openInNewActivity)
    }

    /**
     * Returns null when no payment method is chosen, and throws if renewalSettings has not been
     * assigned.
     */
    fun buildRenewalEvent(): RenewalSubscriptionEvent? {
        val chosenMethod = renewalSettings.defaultPurchaseSettings.paymentConfig.chosenPaymentMethod ?: return null

        return RenewalSubscriptionEvent(
            renewalSource = args.source,
            previousSubscriptionVariant = previousSubscription,
            currentSubscriptionVariant = renewalSettings.defaultPurchaseSettings.chosenVariant,
            paymentMethod = chosenMethod
        )
    }

    /**
     * Card-check analytics are tracked only for a new card; a missing card counts as not scanned,
     * and the two flags report whether the cards operator is PAYU or P24.
     */
    override fun submitPayment(paymentCodes: PaymentCodes) {
        val paymentParams = buildPaymentParams(paymentCodes)

        when (val method = paymentParams.paymentParams.chosenPaymentMethod) {
            is NewCardChosenPaymentMethod -> {
                paymentAnalytics.trackPaymentCardCheck(
                    method.creditCardToCharge?.wasScanned ?: false,
                    method.creditCardToCharge?.isSavedToUserAccount,
                    defaultSettings.paymentConfig.cardsOperator == PaymentOperator.PAYU,
                    defaultSettings.paymentConfig.cardsOperator == PaymentOperator.P24
                )
            }
            else -> Unit
        }

        // startWith(loading) makes onPayResource see a loading emission before the server result.
        // handleResourceLoading reacts to it.
        // The network answers the payment untyped; it is the payment's result.
        @Suppress("UNCHECKED_CAST")
        (purchaseRepository.createRenewalPayment(paymentParams) as Observable<Resource<SubscriptionPayResult>>)
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::onPayResource)
    }

    /**
     * Loading is handled first, then data or error, all on the main thread.
     */
    private fun onPayResource(resource: Resource<SubscriptionPayResult>) {
        handleResourceLoading(resource)
        resource.ifData(::handlePaymentFinish)
        resource.ifError(::displayPurchaseError)
    }

    /**
     * Shared by the payment and validation flows; on a loading emission it calls
     * markPaymentSucceeded on the state.
     */
    fun handleResourceLoading(resource: Resource<*>) {
        if (resource.isLoadingState()) {
            _state.markPaymentSucceeded()
        }
    }

    /**
     * When settings are not loaded, both payment method fields are null; the event and order id
     * pass through as given.
     */
    fun buildRenewalType(
        renewalEvent: RenewalSubscriptionEvent? = null,
        purchaseOrderId: String? = null
    ): SubscriptionRenewalType {

        // Going through isViewActive avoids reading defaultSettings before renewalSettings is
        // assigned, which would throw.
        val renewalDefaultSettings = if (isViewActive()) defaultSettings else null

        return SubscriptionRenewalType(
            chosenPaymentMethod = renewalDefaultSettings?.paymentConfig?.chosenPaymentMethod,
            supplementPaymentMethodName = renewalDefaultSettings?.supplementPaymentConfig?.chosenPaymentMethod?.paymentMethod?.name,
            renewalSubscriptionEvent = renewalEvent,
            purchaseOrderId = purchaseOrderId
        )
    }

    /**
     * Validation reads defaultSettings and renewalSettings, so it is wrapped in runIfViewActive.
     */
    override fun onPaymentMethodChosen(chosenPaymentMethod: ChosenPaymentMethod) {
        runIfViewActive {
            validatePayment(chosenPaymentMethod)
        }
    }

    /**
     * Tracks the selection with the SUBSCRIPTION_RENEWAL source before any server call.
     */
    private fun validatePayment(chosenPaymentMethod: ChosenPaymentMethod) {
        paymentAnalytics.trackPaymentMethodSelected(
            selectionSource,
            chosenPaymentMethod,
            false,
            null
        )

        // Pairs the currently chosen variant and the order id with the method the user just
        // picked.
        val validatePaymentParams = SubscriptionRenewalValidatePaymentParams(
            currentSubscriptionId = defaultSettings.chosenVariant.id,
            orderId = renewalSettings.orderId,
            chosenPaymentMethod = chosenPaymentMethod
        )

        // The view state is updated on the initial loading emission. The validation result then
        // goes through handlePurchaseResult with the same chosen method.
        // The network answers the validation untyped; it is the validation's result.
        @Suppress("UNCHECKED_CAST")
        (purchaseRepository.validateRenewalPayment(validatePaymentParams) as Observable<Resource<SubscriptionPurchasePaymentResult>>)
            .startWith(Resource.loading())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { onValidateResource(chosenPaymentMethod, it) }
    }

    /**
     * The chosen method is captured per call, so the result is merged with the method that was
     * validated rather than with the one stored in the settings.
     */
    private fun onValidateResource(
        chosenPaymentMethod: ChosenPaymentMethod,
        resource: Resource<SubscriptionPurchasePaymentResult>
    ) {
        handleResourceLoading(resource)
        resource.ifData { onValidateResult(chosenPaymentMethod, it) }
        resource.ifError(::onValidateError)
    }

    private fun onValidateResult(
        chosenPaymentMethod: ChosenPaymentMethod,
        result: SubscriptionPurchasePaymentResult
    ) {
        handlePurchaseResult(result, chosenPaymentMethod)
    }

    /**
     * A validation error only shows the app error; the settings stay as they were.
     */
    private fun onValidateError(error: AppError) {
        navigator.openAppError(error)
    }

    /**
     * The web view is titled with the renewal details string resource.
     */
    fun openDetailsWebView(detailsUrl: WebUrl) {
        val label = Label.fromResource(com.velvaren.syvazo.subscriptionpurchase.R.string.subscription_renewal_details_title)
        navigator.openWebViewFragment(WebViewArgs(webUrl = detailsUrl, titleLabel = label))
    }

    /**
     * Sends every available variant along with the regulations for the offer sheet.
     */
    fun openSubscriptionOfferSheet() {
        send(
            SubscriptionRenewalEvent.OpenSubscriptionOfferSheet(
                variants = renewalSettings.available.map { it.variant },
                regulations = renewalSettings.regulations
            )
        )
    }

    /**
     * Stores the payment method in the repository as a side effect before building the params; the
     * variant id and accepted consents come from the current default settings.
     */
    fun buildPaymentParams(paymentCodes: PaymentCodes): SubscriptionRenewalPaymentParams {
        val paymentMethod = requirePaymentMethod()

        purchaseRepository.paymentMethod = paymentMethod

        return SubscriptionRenewalPaymentParams(
            orderId = renewalSettings.orderId,
            paymentParams = SubscriptionPayParams(
                chosenPaymentMethod = paymentMethod,
                codes = paymentCodes
            ),
            currentSubscriptionId = defaultSettings.chosenVariant.id,
            invoiceId = requireInvoiceId(),
            acceptedConsents = defaultSettings.acceptedConsents
        )
    }

    /** Pays at once, with no codes: the settings need none. */
    private fun triggerAutoPayment() = submitPayment(PaymentCodes())

    /**
     * Replaces the payment settings and the option list in one step, so state is rebuilt only
     * once.
     */
    fun updateSettingsWithVariants(
        newSettings: SubscriptionPaymentDefaultSettings,
        variants: List<SubscriptionRenewalOption>
    ) {
        updateSettings(renewalSettings.withPaymentSettings(newSettings).withOptions(variants))
    }

    /**
     * Converts the repository's state process into a Resource stream delivered on the main thread.
     */
    fun resolveInitialSubscriptionState() {
        val subscriptionStateProcess = purchaseRepository.fetchSubscriptionState()

        subscriptionStateProcess.toResourceObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::onStateResource)
    }

    private fun onStateResource(resource: Resource<SubscriptionState>) {
        resource.ifData(::handleSubscriptionStateResolution)
        resource.ifError { navigator.openAppError(it) }
    }

    /**
     * first throws NoSuchElementException when no option has the given id.
     */
    fun selectVariant(offer: SubscriptionVariantId) {
        val variantOption = renewalSettings.available.first { it.variant.id == offer }

        val chosenVariant = variantOption.variant.copy(isSelected = true)

        // Exactly the matching option ends up selected. Example: options A (selected) and B;
        // selecting B leaves A unselected and B selected.
        val updatedOptions = renewalSettings.available.map {
            val variant = it.variant
            it.copy(variant = variant.copy(isSelected = variant.id == offer))
        }

        // The payment config comes from the chosen option with its payment method cleared, and the
        // required codes are emptied, so a method must be chosen again for the new variant.
        updateSettingsWithVariants(
            newSettings = renewalSettings.defaultPurchaseSettings.copy(
                chosenVariant = chosenVariant,
                paymentConfig = variantOption.paymentConfig.copy(chosenPaymentMethod = null),
                requiredCodes = PaymentRequiredCodes.empty()
            ),
            variants = updatedOptions
        )
    }
}
