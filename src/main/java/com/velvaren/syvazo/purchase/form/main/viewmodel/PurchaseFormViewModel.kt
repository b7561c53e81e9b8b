/*
 * Runs a checkout purchase form screen by turning PurchaseFormSettings from use-case observables
 * into form items exposed through formState, and by routing user actions to navigation, analytics
 * or one-shot events. Most changes pass through subscribeModification, which mirrors loading into
 * resourceLiveData and rebuilds the form state when data arrives. On the first load it also seeds
 * the address repository and tracks the form. Actions that need current settings suspend in
 * onUpdatedPurchaseFormSettings until the repository's settings flow holds a non-null value.
 * Events and cart-value changes go through channels read as flows, and saveState and restoreState
 * carry the repository and a data-available flag across a Bundle.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.delivery.list.model.DeliveryAddresses
import com.velvaren.syvazo.address.delivery.list.view.SelectDeliveryAddressesArgs
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VelvarenPocketChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.VelvarenPocketPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.purchase.InstantPurchaseMode
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodChange
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.network.extension.startWithLoading
import com.velvaren.syvazo.network.extension.toLoadingObservable
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardArgs
import com.velvaren.syvazo.purchase.common.PurchaseRibbonProvider
import com.velvaren.syvazo.purchase.common.cart.changed.CartValueChangePredicate
import com.velvaren.syvazo.purchase.common.cart.information.view.CartItemsInformationArgs
import com.velvaren.syvazo.purchase.form.address.ChangeAddressOperation
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs
import com.velvaren.syvazo.purchase.form.main.model.DeliveryDetailsData
import com.velvaren.syvazo.purchase.form.main.model.PurchaseFormStatefulRepository
import com.velvaren.syvazo.purchase.form.main.model.StoreDeliveryReminder
import com.velvaren.syvazo.purchase.form.main.model.StoreDeliveryReminderHolder
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormActions
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormInfoBannerItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItem
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormFragmentViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormRecipientDetailsViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchasePaymentViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseSupplementPaymentViewEntity
import com.velvaren.syvazo.purchase.navigation.FragmentEntryPoint
import com.velvaren.syvazo.purchase.products.view.OrderProductsArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.variants.view.SubscriptionVariantsArgs
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * displayCartItemsBottomSheet is read only in init. purchaseMode is cast to InstantPurchaseMode in
 * navigateBack when the entry point is OTHER, so that combination needs an instant-purchase mode
 * or the cast throws.
 */
class PurchaseFormViewModel(
    displayCartItemsBottomSheet: Boolean,
    val purchaseFormNavigator: PurchaseFormNavigator,
    private val addressRepository: AddressRepository,
    private val analytics: PurchaseFormAnalytics,
    private val cartChangedPredicate: CartValueChangePredicate,
    private val fragmentEntryPoint: FragmentEntryPoint,
    private val navigationStrategy: PurchaseFormNavigationStrategy,
    private val purchaseFormListBuilder: PurchaseFormListBuilder,
    private val purchaseMode: PurchaseMode,
    private val purchaseRibbonProvider: PurchaseRibbonProvider,
    private val reminder: StoreDeliveryReminder,
    private val repository: PurchaseFormStatefulRepository,
    private val useCases: PurchaseFormUseCases,
    private val userStateHolder: UserStateHolder,
) : AutoDisposableViewModel() {
    /**
     * Written only by onDeliveryMethodEncouragementCtaClick, with the point the user accepted from
     * the store encouragement; other classes can read it but not change it.
     */
    var selectedDeliveryPoint: UserDeliveryPoint? = null
        private set

    /**
     * Becomes true once any resource with data reaches subscribeModification, or is restored from
     * the Bundle in restoreState; saveState writes it back under IS_FORM_DATA_AVAILABLE.
     */
    val isFormDataAvailable: Boolean
        get() = _isDataAvailable

    /**
     * Starts as true and is overwritten only on a first-time load; only isFormValid reads it,
     * while createFormItems asks the settings directly.
     */
    private var isRecipientRequired = true
    /**
     * Also set by updateInvoiceCheckbox, so validation follows the checkbox before the update
     * returns.
     */
    private var isInvoiceRequired: Boolean = false
    /**
     * Holds the validation mode last passed to createFormItems, so consumeObservable can rebuild
     * the form with the same mode the user currently sees.
     */
    private var isLocalValidationEnabled = false
    private var _isDataAvailable = false
    /**
     * Cached by observeInfoBanner and handed to the list builder; a new banner state shows only on
     * the next rebuild of the items.
     */
    private var infoBannerState: InfoBannerUiState = InfoBannerUiState.Empty

    /**
     * Stays null until the first updateFormState, so readers such as scrollToInvalidItem and
     * isItemsValid must handle a missing form.
     */
    private val _formState = MutableStateFlow<PurchaseFormFragmentViewEntity?>(null)
    val formState = _formState.asStateFlow()
    /**
     * Set to the loading flag of every resource handled in subscribeModification and
     * reloadInitialSettingsWithSubscriptionAdded; starts as false so the UI shows no progress
     * before the first request.
     */
    val resourceLiveData = VelvarenLiveData<Boolean>().apply { setValue(false) }

    /**
     * A default Channel has no buffer, so each send in checkCartValueChanged suspends in its own
     * coroutine until a collector of cartValueFlow takes the signal.
     */
    private val cartValueChannel = Channel<Unit>()
    val cartValueFlow: Flow<Unit> = cartValueChannel.receiveAsFlow()

    /**
     * Same unbuffered channel pattern as the cart channel: sendEvent launches one coroutine per
     * event, and each event goes to a single collector of eventFlow.
     */
    private val eventChannel = Channel<PurchaseFormEvent>()
    val eventFlow: Flow<PurchaseFormEvent> = eventChannel.receiveAsFlow()

    /**
     * The cart items sheet event is queued before the reminder collection starts, so it is sent
     * first when both are pending.
     */
    init {
        if (displayCartItemsBottomSheet) {
            showCartItemsInfo()
        }
        observeDeliveryReminderEvents()
    }

    /**
     * Loads the banner and rewrites a copy of formEntity's items: a Loaded state replaces each
     * banner placeholder with one carrying the state, and Empty removes it. Example: items [A,
     * Banner, B] with Loaded give [A, Banner(state), B]; with Empty they give [A, B]. An empty
     * item list leaves formEntity as it is. Every emission starts from the formEntity captured at
     * call time, not from the latest formState.
     */
    private fun bindInfoBanner(formEntity: PurchaseFormFragmentViewEntity) =
        useCases.infoBanner.loadBanner(InfoBannerSource.SECOND_CART_STEP)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { bannerState ->
                _formState.value = formEntity.items
                    .takeIf { it.isNotEmpty() }
                    ?.toMutableList()
                    ?.apply {
                        forEachIndexed { index, purchaseFormItem ->
                            if (purchaseFormItem is PurchaseFormInfoBannerItem) {
                                when (bannerState) {
                                    is InfoBannerUiState.Loaded -> {
                                        this[index] = PurchaseFormInfoBannerItem(bannerState)
                                    }
                                    is InfoBannerUiState.Empty -> this.removeAt(index)
                                }
                            }
                        }
                    }
                    ?.let { formEntity.copy(items = it) }
                    ?: formEntity
            }

    /**
     * Unlike bindInfoBanner this only stores the state; each call of reloadForm starts another
     * subscription of this kind.
     */
    private fun observeInfoBanner() =
        useCases.infoBanner.loadBanner(InfoBannerSource.SECOND_CART_STEP)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { bannerState -> this.infoBannerState = bannerState }

    /**
     * Only tracks analytics and never changes the order. The current method is read from
     * repository.value, so if the new method has already been applied there the two compare equal
     * and nothing is tracked.
     */
    private fun selectDeliveryMethod(merchantId: MerchantId, deliveryMethodId: DeliveryMethodId) {
        val preview = repository.value.deliveriesSettings.forMerchant(merchantId)
        val deliveryMethod = preview.getDeliveryMethod(deliveryMethodId)
        val previousDeliveryMethod = preview.currentDeliveryMethod
        if (deliveryMethod == previousDeliveryMethod) {
            return
        }
        analytics.trackDeliveryMethodChanged(
            cart = useCases.cartProvider.cart,
            deliveryMethod = deliveryMethod,
            previousDeliveryMethod = previousDeliveryMethod,
            formOrderPreview = preview
        )
    }

    /**
     * The address repository is cleared before navigating, for both entry points.
     */
    fun navigateBack() {
        addressRepository.clear()
        when (fragmentEntryPoint) {
            FragmentEntryPoint.PREVIOUS_PURCHASE_STEP -> purchaseFormNavigator.showReturnToCartBrowser()
            FragmentEntryPoint.OTHER -> purchaseFormNavigator.openInstantPurchaseCart(
                useCases.cartProvider.cart,
                purchaseMode as InstantPurchaseMode
            )
        }
    }

    /**
     * Collection lasts as long as viewModelScope, and each reminder is handed to
     * onRemindStoreDelivery.
     */
    private fun observeDeliveryReminderEvents() {
        viewModelScope.launch {
            reminder.observeReminders().collect { onRemindStoreDelivery(it) }
        }
    }

    /**
     * Waits for the first available settings, then checks the stored address and invoice against
     * the address repository.
     */
    fun onAddressNotSelected() {
        viewModelScope.launch {
            onUpdatedPurchaseFormSettings { checkDeliveryAddress() }
        }
    }

    /**
     * The list offered combines the current address from the repository settings with every
     * address the address repository holds.
     */
    fun openAddressSelection(operation: ChangeAddressOperation) {
        val settings = repository.value
        val addresses = DeliveryAddresses.forSettings(settings)
        purchaseFormNavigator.openChangeAddress(operation, SelectDeliveryAddressesArgs(addresses))
    }

    /**
     * The current address here comes from the clicked recipient entity, not from the repository
     * settings as in openAddressSelection.
     */
    private fun selectRecipientAddress(recipientDetailsEntity: PurchaseFormRecipientDetailsViewEntity) {
        purchaseFormNavigator.openSelectDeliveryAddresses(
            SelectDeliveryAddressesArgs(
                addresses = DeliveryAddresses(
                    recipientDetailsEntity.currentUserDeliveryAddress?.value,
                    addressRepository.getAllDeliveryAddresses()
                )
            )
        )
    }

    /**
     * The tooltip details are turned into a view entity before the sheet event is sent.
     */
    internal fun onDeliveryEncouragementInfoClick(details: TooltipDetails) {
        sendEvent(
            PurchaseFormEvent.OpenTooltipDetails(
                TooltipDetailsSheetArgs(TooltipDetailsViewEntityFactory.create(details))
            )
        )
    }

    /**
     * Acts only when the change carries a delivery point: it records the point and switches the
     * merchant to POINT_STORE using that point's id; a change without a point does nothing.
     */
    internal fun onDeliveryMethodEncouragementCtaClick(deliveryMethodChange: DeliveryMethodChange) {
        deliveryMethodChange.userDeliveryPoint?.also {
            selectedDeliveryPoint = it

            updateOrderDelivery(
                deliveryMethodChange.merchantId,
                DeliveryMethodId.POINT_STORE,
                deliveryId = deliveryMethodChange.userDeliveryPoint?.id
            )
        }
    }

    /**
     * This click only tracks that the form was dismissed.
     */
    internal fun onDeliveryMethodEncouragementDestinationClick() {
        analytics.trackFormDismissed()
    }

    /**
     * Reconciles the form with the address repository in priority order. No current address resets
     * only the recipient. An address the repository no longer holds resets both recipient and
     * invoice. A new address is sent as the recipient. Only when the address is unchanged is the
     * invoice checked: a missing invoice is reset and a new one is sent. Each reset is a separate
     * subscription, so two resets run side by side.
     */
    private fun checkDeliveryAddress() {
        val currentDeliveryAddress = repository.currentDeliveryAddress
        if (currentDeliveryAddress == null) {
            subscribeModification(useCases.resetRecipient())
            return
        }
        if (!addressRepository.containsCurrentAddress(currentDeliveryAddress)) {
            subscribeModification(useCases.resetRecipient())
            subscribeModification(useCases.resetInvoice())
            return
        }
        if (addressRepository.isCurrentAddressNew(currentDeliveryAddress)) {
            updateDeliveryAddress(currentDeliveryAddress.id)
            return
        }
        val invoice = repository.invoiceDetails.invoice
        if (invoice != null) {
            if (!addressRepository.containsInvoice(invoice)) {
                subscribeModification(useCases.resetInvoice())
                return
            }
            if (addressRepository.isInvoiceNew(invoice)) {
                updateInvoiceAddress(invoice.id)
            }
        }
    }

    /**
     * The reminder decides on its own whether the settings mark a delivery change worth reminding
     * about; results arrive through observeReminders.
     */
    private fun notifyDeliveryReminder(settings: PurchaseFormSettings) {
        reminder.checkDeliveryTransition(settings)
    }

    /**
     * Called only on a first-time load: with no address chosen, the user is sent straight to
     * address selection through the navigation strategy.
     */
    private fun ensureDeliveryAddress(settings: PurchaseFormSettings) {
        if (settings.currentUserDeliveryAddress == null) {
            val addresses = DeliveryAddresses.forSettings(settings)
            navigationStrategy.navigateToAddressSelection(SelectDeliveryAddressesArgs(addresses))
        }
    }

    /**
     * Like the other consent updates, it goes through consumeObservable so the current validation
     * mode is kept.
     */
    internal fun onOrderConsentUpdate(consentOffer: Consent, isAccepted: Boolean) {
        consumeObservable(useCases.updateOrderConsents(consentOffer, isAccepted))
    }

    fun requestMarketingConsent(isAccepted: Boolean) {
        consumeObservable(useCases.updateRecurringPaymentConsent(isAccepted))
    }

    /**
     * Reminders without a call-to-action reminder are ignored, so no sheet opens for them.
     */
    internal fun onRemindStoreDelivery(data: StoreDeliveryReminderHolder) {
        if (data.encouragement.callToActionReminder != null) {
            val args = DeliveryMethodEncouragementSheetArgs.fromReminderHolder(data)
            sendEvent(PurchaseFormEvent.OpenDeliveryMethodEncouragementSheet(args))
        }
    }

    /**
     * startWithLoading puts a loading resource first, which subscribeModification shows through
     * resourceLiveData.
     */
    internal fun onRemoveGiftCardClick(number: GiftCardNumber) {
        val observable = useCases.removeGiftCard.removeGiftCard(number)
            .startWithLoading()
        subscribeModification(observable)
    }

    fun showOrderProductsError() {
        sendEvent(PurchaseFormEvent.ShowOrderProductsError)
    }

    internal fun onSubscriptionConsentUpdate(consentOffer: Consent, isAccepted: Boolean) {
        consumeObservable(
            useCases.updateSubscriptionConsent.update(consentOffer, isAccepted)
        )
    }

    /**
     * Central handler for settings-changing requests. Every resource updates resourceLiveData,
     * data rebuilds the form state, and errors go to the navigator. On a first-time load the
     * required flags are captured before the form is built, so isFormValid sees them. After the
     * build the address repository is seeded, the form is tracked as shown, and the delivery
     * address is checked. The reminder is notified for every data resource.
     */
    private fun subscribeModification(
        modification: Observable<Resource<PurchaseFormSettings>>,
        isLocalValidationEnabled: Boolean = false,
        isFirstTimeLoaded: Boolean = false,
        checkCartValue: Boolean = true,
    ) = modification
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe { resource ->
            resourceLiveData.setValue(resource.isLoadingState())
            // Any data, even from a later modification, marks the form as available for saveState.
            resource.ifData { settings ->
                _isDataAvailable = true
                // Only the first load sets the required flags here; later, updateInvoiceCheckbox
                // changes isInvoiceRequired.
                if (isFirstTimeLoaded) {
                    isInvoiceRequired = settings.isInvoiceRequired()
                    isRecipientRequired = settings.isRecipientRequired()
                }
                updateFormState(settings, isLocalValidationEnabled)
                // The address repository gets the favourites and invoices from the first settings,
                // which the address checks later compare against.
                if (isFirstTimeLoaded) {
                    addressRepository.setDeliveryFavourites(settings.deliveriesSettings.favouritesSettings)
                    addressRepository.setInvoices(settings.invoiceSettings.favouritesSettings.userInvoices)
                    analytics.trackPurchaseFormShown(settings, purchaseMode, useCases.cartProvider.cart)
                    ensureDeliveryAddress(settings)
                    checkCartValueChanged(settings)
                }
                // When checkCartValue is true, the cart total is compared again with the new
                // settings.
                if (checkCartValue) {
                    checkCartValueChanged(settings)
                }
                // Runs for every settings update, including first-time and silent ones.
                notifyDeliveryReminder(settings)
            }
            resource.ifError { error -> purchaseFormNavigator.showError(error) }
        }

    /**
     * A null offer sends no event.
     */
    internal fun onSubscriptionEncouragementCtaClick(subscription: SubscriptionWithBenefitsOffer?) {
        if (subscription != null) {
            sendEvent(PurchaseFormEvent.OpenSubscriptionOfferInfo(SubscriptionVariantsArgs(subscription)))
        }
    }

    // Waits for the first available settings and runs the action on them.
    private suspend fun onUpdatedPurchaseFormSettings(onSettingsUpdated: PurchaseFormSettings.() -> Unit) {
        // first() suspends until the flow holds a non-null value, so an action stays pending until
        // the scope is cancelled if settings never arrive.
        repository.settingsFlow.filterNotNull().first().onSettingsUpdated()
    }

    /**
     * Deliveries that need a different address open the change-address flow for that merchant;
     * other deliveries open the delivery method list and track the pickup point choice with the
     * nearest store distance.
     */
    fun openDeliveryMethods(args: DeliveryMethodsArgs, nearestStoreDistance: String?) {
        val shouldChangeAddress = useCases.deliveryForeignPredicate(args)

        if (shouldChangeAddress) {
            sendEvent(
                PurchaseFormEvent.ShowChangeAddress(
                    operation = useCases.changeAddressMode.invoke(args),
                    merchantId = args.merchant.id
                )
            )
        } else {
            purchaseFormNavigator.openDeliveryMethods(args)
            analytics.trackPickupPointDelivery(useCases.cartProvider.cart, args, nearestStoreDistance)
        }
    }

    /**
     * Waits for settings, since the navigator needs the current deliveries, the recipient address
     * id and the cart id.
     */
    fun openPaymentChooser(entity: PurchasePaymentViewEntity) {
        viewModelScope.launch {
            onUpdatedPurchaseFormSettings {
                purchaseFormNavigator.providePaymentData(
                    entity = entity,
                    delivery = deliveriesSettings,
                    recipientAddressId = currentUserDeliveryAddress?.id,
                    cartId = useCases.cartProvider.cart.id
                )
            }
        }
    }

    /**
     * Used when the form is valid: each emitted form state and cart are handed to the navigator to
     * open the next purchase settings step and are tracked as checkout started. There is no
     * observeOn here, so callbacks run on the thread the observable emits on.
     */
    private fun subscribeInitialSettings() {
        useCases.purchaseFormStateWithCart.observeState()
            .autoDispose(this)
            .subscribe { resourceInstance ->
                resourceInstance.data?.also { (formState, cart) ->
                    purchaseFormNavigator.openPurchaseSettings(formState, cart, purchaseMode)
                    analytics.trackCheckoutStarted(formState, purchaseMode, cart)
                }
                resourceInstance.error?.also { error -> purchaseFormNavigator.showError(error) }
            }
    }

    /**
     * The flag is read first, then the repository is restored in a coroutine. The form is rebuilt
     * without validation from the first settings, and the banner is bound to the new state.
     */
    fun restoreState(bundle: Bundle) {
        _isDataAvailable = bundle.getBoolean(IS_FORM_DATA_AVAILABLE)
        viewModelScope.launch {
            repository.restore()

            onUpdatedPurchaseFormSettings {
                updateFormState(this, isLocalValidationEnabled = false)
                formState.value?.let { bindInfoBanner(it) } ?: reloadForm()
            }
        }
    }

    /**
     * Compares the cart's total cost with the settings' total cost without delivery; when the
     * predicate reports a change, a signal is sent on the cart channel.
     */
    private fun checkCartValueChanged(settings: PurchaseFormSettings) {
        val oldCartPrice = useCases.cartProvider.cart.totalCartCost
        val newCartPrice = settings.costSummary.totalCostWithoutDelivery
        if (cartChangedPredicate(oldCartPrice, newCartPrice)) {
            viewModelScope.launch { cartValueChannel.send(Unit) }
        }
    }

    /**
     * Saves the repository itself, while the Bundle carries only the data-available flag.
     */
    fun saveState(bundle: Bundle) {
        repository.save()
        bundle.putBoolean(IS_FORM_DATA_AVAILABLE, isFormDataAvailable)
    }

    /**
     * Records the validation mode as a side effect, then builds the items. The required flags come
     * from the settings here, unlike isFormValid, which uses the stored fields. The actions object
     * connects each item's callbacks to this view model or to the navigator.
     */
    private fun createFormItems(
        settings: PurchaseFormSettings,
        isLocalValidationEnabled: Boolean,
    ): List<PurchaseFormItem> {
        this.isLocalValidationEnabled = isLocalValidationEnabled
        return purchaseFormListBuilder.buildItems(
            formState = settings,
            isLocalValidationEnabled = isLocalValidationEnabled,
            storeId = userStateHolder.getStoreId(),
            infoBannerState = infoBannerState,
            currentUserEmail = userStateHolder.getUserEmail(),
            isRecipientRequired = settings.isRecipientRequired(),
            isInvoiceRequired = settings.isInvoiceRequired(),
            actions = PurchaseFormActions(
                onEditRecipientAddress = { selectRecipientAddress(it) },
                onNeedInvoiceCheckboxChanged = CreateFormItemsInvoiceCheckbox(this),
                onEditInvoice = CreateFormItemsInvoiceProvider(purchaseFormNavigator),
                onShowProductDetails = CreateFormItemsProductDetails(this),
                onSubscriptionConsentClick = CreateFormItemsSubscriptionConsent(this),
                onOrderConsentClick = CreateFormItemsOrderConsent(this),
                onDeliveryMethodEncouragementClickedWithDestination = CreateFormItemsDeliveryMethodEncouragementCta(this),
                onDeliveryMethodEncouragementCtaClicked = CreateFormItemsDeliveryMethodEncouragementDestination(this),
                onSubscriptionEncouragementClicked = CreateFormItemsSubscriptionEncouragementCta(this),
                onAddGiftCardClicked = CreateFormItemsAddGiftCard(this),
                onRemoveGiftCardClicked = CreateFormItemsRemoveGiftCard(this),
                onDeliveryEncouragementInfoClicked = CreateFormItemsDeliveryEncouragementInfo(this)
            )
        )
    }

    /**
     * Same as openPaymentChooser, but for the supplementary payment.
     */
    fun openSupplementPaymentChooser(entity: PurchaseSupplementPaymentViewEntity) {
        viewModelScope.launch {
            onUpdatedPurchaseFormSettings {
                purchaseFormNavigator.provideSupplementPaymentData(
                    entity = entity,
                    delivery = deliveriesSettings,
                    recipientAddressId = currentUserDeliveryAddress?.id,
                    cartId = useCases.cartProvider.cart.id
                )
            }
        }
    }

    /**
     * The cart value is checked against the current repository settings first, and the reload
     * passes checkCartValue as false, so subscribeModification does not check it again for the
     * loaded settings.
     */
    fun refreshViewAfterSubscriptionChoose() {
        viewModelScope.launch {
            checkCartValueChanged(repository.value)
            onUpdatedPurchaseFormSettings {
                subscribeModification(
                    useCases.addCartResourcesThenLoadSettings().toLoadingObservable(),
                    isLocalValidationEnabled = false,
                    isFirstTimeLoaded = false,
                    checkCartValue = false
                )
            }
        }
    }

    /**
     * Updated cart items take precedence: when they exist the sheet shows them and the unavailable
     * items are skipped. Otherwise unavailable items open the sheet and are tracked, together with
     * a cart view, by matching ids. Example: cart items with ids 1, 2, 3 and unavailable id 2
     * track only item 2.
     */
    private fun showCartItemsInfo() {
        useCases.cartProvider.cart.updatedCartItems?.also { items ->
            sendEvent(PurchaseFormEvent.OpenCartItemsInfo(CartItemsInformationArgs(items)))
            // also is inline, so this return leaves showCartItemsInfo itself.
            return
        }
        useCases.cartProvider.cart.unavailableItems?.also { items ->
            sendEvent(PurchaseFormEvent.OpenCartItemsInfo(CartItemsInformationArgs(items)))
            useCases.cartProvider.cart.id.also {
                analytics.trackCartViewed(cartId = it)
                analytics.trackCartItemsAdded(items = useCases.cartProvider.cart.allItems.filter { item -> items.any { it.id == item.id } }, cartId = it)
            }
        }
    }

    /**
     * Needs both a merchant id and a method id, or nothing happens. It re-applies the delivery
     * with silentRevert, then loads settings that include the subscription. Only the data updates
     * the form; there is no error handling and none of the first-load steps.
     */
    fun reloadInitialSettingsWithSubscriptionAdded(delivery: DeliveryDetailsData) {
        delivery.merchantId?.also { merchantId ->
            delivery.deliveryMethodId?.also { methodId ->
                val deliveryId = delivery.deliveryPointId
                viewModelScope.launch {
                    checkCartValueChanged(repository.value)
                    onUpdatedPurchaseFormSettings {
                        useCases.updateDelivery.update(
                            merchantId = merchantId,
                            deliveryMethodId = methodId,
                            deliveryId = deliveryId,
                            silentRevert = true
                        ).flatMap { useCases.settingsWithSubscription.loadSettingsWithSubscription().toResourceObservable() }
                            .startWithLoading()
                            .observeOn(AndroidSchedulers.mainThread())
                            .autoDispose(this@PurchaseFormViewModel)
                            .subscribe { resource ->
                                resourceLiveData.setValue(resource.isLoadingState())
                                // Validation is off here, so a form just refreshed after a
                                // subscription shows no field errors.
                                resource.ifData { settings -> updateFormState(settings, isLocalValidationEnabled = false) }
                            }
                    }
                }
            }
        }
    }

    /**
     * With no invalid item it falls back to the last index of the current form. Example: [valid,
     * invalid, valid] scrolls to 1; three valid items scroll to 2; with no items anywhere no event
     * is sent.
     */
    fun scrollToInvalidItem(formItems: List<PurchaseFormItem>?) {
        val index = findFirstInvalidIndex(formItems) ?: formState.value?.items?.lastIndex
        index?.let { sendEvent(PurchaseFormEvent.ScrollToInvalidItem(it)) }
    }

    /**
     * Each event gets its own coroutine, because send suspends until the event is collected.
     */
    private fun sendEvent(event: PurchaseFormEvent) = viewModelScope.launch {
        eventChannel.send(event)
    }

    /**
     * A null argument sends no event.
     */
    internal fun showProductDetails(itemArgs: OrderProductsArgs?) {
        if (itemArgs != null) {
            sendEvent(PurchaseFormEvent.ShowProductDetails(itemArgs))
        }
    }

    /**
     * A valid form moves on through subscribeInitialSettings. An invalid form reloads the state
     * with local validation on and scrolls to the first invalid item; the scroll uses the items
     * shown before the reload returns.
     */
    fun refreshForm() {
        when (isItemsValid()) {
            true -> subscribeInitialSettings()

            false -> {
                subscribeModification(
                    useCases.purchaseFormState.observeState().startWithLoading(),
                    isLocalValidationEnabled = true,
                    isFirstTimeLoaded = false,
                    checkCartValue = true
                )
                formState.value?.also { scrollToInvalidItem(it.items) }
            }
        }
    }

    /**
     * Reuses the validation mode currently shown, so an update does not hide or reveal field
     * errors.
     */
    private fun consumeObservable(modification: Observable<Resource<PurchaseFormSettings>>) {
        subscribeModification(
            modification = modification,
            isLocalValidationEnabled = isLocalValidationEnabled,
            isFirstTimeLoaded = false,
            checkCartValue = true
        )
    }

    /**
     * Returns null both for a null list and for a list whose items are all valid.
     */
    fun findFirstInvalidIndex(formItems: List<PurchaseFormItem>?) = formItems?.withIndex()
        ?.firstOrNull { !it.value.isValid }
        ?.index

    /**
     * Waits for settings and does nothing for a null id; the invoice requirement and invoice are
     * kept from the repository.
     */
    internal fun updateDeliveryAddress(deliveryAddressId: DeliveryAddressId?) = viewModelScope.launch {
        onUpdatedPurchaseFormSettings {
            deliveryAddressId?.also {
                subscribeModification(
                    useCases.updateRecipient(
                        it,
                        repository.invoiceDetails.isInvoiceRequired,
                        repository.invoiceDetails.invoice
                    ).startWithLoading()
                )
            }
        }
    }

    /**
     * Needs both a method id and a merchant id. Tracking and the order update are launched as
     * separate coroutines, and each waits for settings.
     */
    fun updateDeliveryMethod(data: DeliveryDetailsData) {
        data.deliveryMethodId?.also { methodId ->
            data.merchantId?.also { merchantId ->
                val deliveryId = data.deliveryPointId
                val storeId = data.userDeliveryPoint
                viewModelScope.launch { onUpdatedPurchaseFormSettings { selectDeliveryMethod(merchantId, methodId) } }
                updateOrderDelivery(merchantId, methodId, deliveryId, storeId)
            }
        }
    }

    /**
     * The invoice is looked up by id in the address repository; a null id sends a null invoice,
     * while the recipient stays the current delivery address.
     */
    private fun updateInvoiceAddress(invoiceId: InvoiceId?) = viewModelScope.launch {
        onUpdatedPurchaseFormSettings {
            val invoiceRequired = repository.value.isInvoiceRequired()
            val invoice = invoiceId?.let { addressRepository.findInvoiceById(it) }
            val observable = useCases.updateRecipient(
                repository.currentDeliveryAddress?.id,
                invoiceRequired,
                invoice
            ).startWithLoading()
            subscribeModification(observable)
        }
    }

    /**
     * Does nothing when the merchant's delivery config has no encouragement; otherwise it reuses
     * the CTA path, which also needs a delivery point.
     */
    fun handleDeliveryMethodChangedToStore(merchantId: MerchantId) {
        viewModelScope.launch {
            onUpdatedPurchaseFormSettings {
                val encouragement = repository.value.deliveriesSettings.forMerchant(merchantId)
                    .deliveryConfig.encouragement ?: return@onUpdatedPurchaseFormSettings
                onDeliveryMethodEncouragementCtaClick(
                    DeliveryMethodChange(
                        merchantId = merchantId,
                        userDeliveryPoint = encouragement.deliveryPoint,
                        storeId = null
                    )
                )
            }
        }
    }

    /**
     * The flag changes before the request, so validation follows the checkbox while the update is
     * still loading.
     */
    internal fun updateInvoiceCheckbox(checked: Boolean) {
        this.isInvoiceRequired = checked
        val observable = when (checked) {
            true -> useCases.updateInvoiceCheckbox.check()
            false -> useCases.updateInvoiceCheckbox.uncheck()
        }.startWithLoading()
        subscribeModification(observable)
    }

    /**
     * Any blocking item disables submitting in updateFormState.
     */
    private fun hasBlockingItems(items: List<PurchaseFormItem>): Boolean {
        return items.any { it.isBlocking }
    }

    /**
     * Waits for settings before sending the delivery change, with a loading resource first.
     */
    private fun updateOrderDelivery(
        merchantId: MerchantId,
        deliveryMethodId: DeliveryMethodId,
        deliveryId: DeliveryPointId?,
        storeId: UserDeliveryPoint? = null,
    ) = viewModelScope.launch {
        onUpdatedPurchaseFormSettings {
            subscribeModification(
                useCases.updateDelivery.update(
                    merchantId = merchantId,
                    deliveryMethodId = deliveryMethodId,
                    deliveryId = deliveryId,
                    userDeliveryPoint = storeId
                ).startWithLoading()
            )
        }
    }

    /**
     * Builds a full item list with validation forced on and the stored required flags only to
     * check whether any item is invalid; the items are then discarded.
     */
    private fun isFormValid(settings: PurchaseFormSettings) = settings
        .let { formSettings ->
            purchaseFormListBuilder.buildItems(
                formState = formSettings,
                isLocalValidationEnabled = true,
                storeId = userStateHolder.getStoreId(),
                infoBannerState = infoBannerState,
                currentUserEmail = userStateHolder.getUserEmail(),
                isRecipientRequired = isRecipientRequired,
                isInvoiceRequired = isInvoiceRequired,
                actions = PurchaseFormActions(
                    onEditRecipientAddress = { selectRecipientAddress(it) },
                    onNeedInvoiceCheckboxChanged = IsFormValidInvoiceCheckbox(this),
                    onEditInvoice = IsFormValidInvoiceProvider(purchaseFormNavigator),
                    onShowProductDetails = IsFormValidProductDetails(this),
                    onSubscriptionConsentClick = IsFormValidSubscriptionConsent(this),
                    onOrderConsentClick = IsFormValidOrderConsent(this),
                    onDeliveryMethodEncouragementClickedWithDestination = IsFormValidDeliveryMethodEncouragementCta(this),
                    onDeliveryMethodEncouragementCtaClicked = IsFormValidDeliveryMethodEncouragementDestination(this),
                    onSubscriptionEncouragementClicked = IsFormValidSubscriptionEncouragementCta(this),
                    onAddGiftCardClicked = IsFormValidAddGiftCard(this),
                    onRemoveGiftCardClicked = IsFormValidRemoveGiftCard(this),
                    onDeliveryEncouragementInfoClicked = IsFormValidDeliveryEncouragementInfo(this)
                )
            )
        }
        .let { isItemsValid(it) }

    /**
     * By default it checks the current form items; a null form counts as valid, so refreshForm
     * would go straight on to the next step.
     */
    private fun isItemsValid(items: List<PurchaseFormItem>? = formState.value?.items) =
        findFirstInvalidIndex(items) == null

    /**
     * Whether the method counts as installment is worked out from the payment config before the
     * update, and is logged only when the update observable completes. The subscription uses the
     * defaults of subscribeModification: validation off, not a first load, cart value checked.
     */
    fun updatePaymentMethod(
        method: ChosenPaymentMethod,
        eligibilityLabel: MarkupString? = null,
        loanParams: InstallmentLoanParameters? = null,
    ) {
        viewModelScope.launch {
            onUpdatedPurchaseFormSettings {
                val paymentConfig = paymentMethodSettings.paymentConfig
                val wasInstallmentPayment = paymentConfig != null && paymentConfig.isInstallment(method)

                useCases.updatePaymentMethod.update(
                    chosenPaymentMethod = method,
                    eligibilityLabel = eligibilityLabel
                ).doOnComplete { logPaymentSelection(method, wasInstallmentPayment, loanParams) }
                    .startWithLoading()
                    .also(::subscribeModification)
            }
        }
    }

    /**
     * Does nothing unless the settings hold an VELVAREN_POCKET method of type
     * VelvarenPocketPaymentMethod.
     */
    fun selectVelvarenPocket() {
        (repository.value.getMethodById(PaymentMethodId.VELVAREN_POCKET) as? VelvarenPocketPaymentMethod)
            ?.also { method -> updatePaymentMethod(VelvarenPocketChosenPaymentMethod(method)) }
    }

    /**
     * Forwards the chosen method, the installment flag and the loan parameters to analytics.
     */
    private fun logPaymentSelection(
        chosenPaymentMethod: ChosenPaymentMethod,
        isInstallmentMethod: Boolean,
        loanParameters: InstallmentLoanParameters?,
    ) = analytics.trackPaymentMethodSelectedFromCart(chosenPaymentMethod, isInstallmentMethod, loanParameters)

    /**
     * Tracks the choice, then applies it without an eligibility label or loan parameters.
     */
    fun selectPaymentMethod(method: ChosenPaymentMethod) {
        analytics.trackPaymentMethodChosen(method)
        updatePaymentMethod(method)
    }

    /**
     * Unlike updatePaymentMethod, it does not wait for settings or log the selection.
     */
    fun updateChosenPaymentMethod(chosenPaymentMethod: ChosenPaymentMethod) {
        subscribeModification(useCases.updateSupplementPaymentMethod(chosenPaymentMethod).startWithLoading())
    }

    /**
     * Resets the address statuses, starts caching the banner state, and loads the initial settings
     * as a first-time load.
     */
    fun reloadForm() {
        addressRepository.resetStatuses()
        observeInfoBanner()
        subscribeModification(
            useCases.initialSettings.loadInitialSettings().toResourceObservable(),
            isLocalValidationEnabled = false,
            isFirstTimeLoaded = true,
            checkCartValue = true
        )
    }

    /**
     * Field errors show only when validation is requested and the form is invalid: a valid form is
     * rebuilt without them even with validation on. The submit button is enabled when no item
     * blocks, and the invoice checkbox is enabled only when a recipient is required.
     */
    private fun updateFormState(
        settings: PurchaseFormSettings,
        isLocalValidationEnabled: Boolean,
    ) {
        createFormItems(settings, isLocalValidationEnabled && !isFormValid(settings)).also { items ->
            _formState.value = PurchaseFormFragmentViewEntity(
                items = items,
                costSummary = settings.costSummary,
                isSubmitButtonEnabled = !hasBlockingItems(items),
                isSubscriptionInCart = settings.cartSubscription != null,
                totalCostRibbon = purchaseRibbonProvider.createRibbon(
                    useCases.cartProvider.cart,
                    settings.deliveriesSettings.orders
                ),
                isInvoiceCheckboxEnabled = settings.isRecipientRequired(),
                isInvoiceAddressChecked = settings.isInvoiceRequired()
            )
        }
    }

    /**
     * Shared by openAddressSelection and ensureDeliveryAddress to pair the settings' current
     * address with all addresses in the address repository.
     */
    private fun DeliveryAddresses.Companion.forSettings(settings: PurchaseFormSettings) =
        DeliveryAddresses(settings.currentUserDeliveryAddress?.value, addressRepository.getAllDeliveryAddresses())

    /**
     * Returns without an event unless the chosen payment method is a gift card method; the sheet
     * gets the deliveries and the current delivery address id.
     */
    internal fun onAddGiftCardClick() {
        val formSettings = repository.value
        val method = formSettings.paymentMethodSettings.paymentConfig?.chosenPaymentMethod as? GiftCardChosenPaymentMethod ?: return
        val deliveryAddress = formSettings.currentUserDeliveryAddress
        sendEvent(
            PurchaseFormEvent.OpenAddGiftCardSheet(
                args = PaymentDetailsGiftCardArgs(
                    method,
                    formSettings.deliveriesSettings,
                    null,
                    deliveryAddress?.id
                )
            )
        )
    }

    companion object {
        /**
         * Bundle key used by saveState and restoreState for the data-available flag.
         */
        private const val IS_FORM_DATA_AVAILABLE = "PURCHASE_FORM_DATA_AVAILABLE"
    }
}
