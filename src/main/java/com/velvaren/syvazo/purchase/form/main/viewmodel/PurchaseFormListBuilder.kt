/*
 * Turns one PurchaseFormSettings snapshot into the ordered rows of the purchase form: info banner,
 * recipient details, subscription offer, order previews, then the payment block with its gift-card
 * rows. buildItems stores the settings in a field, and every helper reads that field instead of
 * taking it as a parameter, so buildItems must run before any helper. Injected predicates decide
 * whether the delivery, payment and subscription-offer sections appear. Factories turn the
 * settings into view entities that become rows. Each row's callbacks come from
 * PurchaseFormActions, so taps on a row go back to the caller.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.address.country.model.NativeCountryRepository
import com.velvaren.syvazo.address.invoice.AddressViewFactory
import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.payment.ValidatedGiftCards
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.extension.addAllIfNotEmpty
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.purchase.common.PurchaseResources
import com.velvaren.syvazo.purchase.common.entity.PaymentRationaleFactory
import com.velvaren.syvazo.purchase.form.main.model.predicate.DeliveryMethodsPredicate
import com.velvaren.syvazo.purchase.form.main.model.predicate.InvoiceValidationPredicate
import com.velvaren.syvazo.purchase.form.main.model.predicate.PaymentMethodsPredicate
import com.velvaren.syvazo.purchase.form.main.model.predicate.SubscriptionOfferPredicate
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormActions
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormDecorSpaceItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItem
import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormGiftCardAddItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormInfoBannerItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.toSubscriptionOfferItem
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormRecipientDetailsViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardAddUiState
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardAppliedUiState
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardLimitUiState
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseOrderFactory
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchasePaymentViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseSectionPlaceholderViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseSubscriptionOfferFactory
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseSupplementPaymentViewEntity

/**
 * Apart from settings, the builder keeps nothing between calls, so one instance can rebuild the
 * list again and again, with each buildItems call replacing the settings.
 */
class PurchaseFormListBuilder(
    private val addressFactory: AddressViewFactory,
    private val deliveryMethodsPredicate: DeliveryMethodsPredicate,
    private val invoiceFactory: InvoiceViewFactory,
    private val invoiceValidationPredicate: InvoiceValidationPredicate,
    private val nativeCountryRepository: NativeCountryRepository,
    private val orderFactory: PurchaseOrderFactory,
    private val paymentMethodsPredicate: PaymentMethodsPredicate,
    private val paymentRationaleFactory: PaymentRationaleFactory,
    private val resources: PurchaseResources,
    private val subscriptionOfferFactory: PurchaseSubscriptionOfferFactory,
    private val subscriptionOfferPredicate: SubscriptionOfferPredicate
) {

    // Set by buildItems before any of the items are created
    private lateinit var settings: PurchaseFormSettings

    fun buildItems(
        formState: PurchaseFormSettings,
        isLocalValidationEnabled: Boolean,
        storeId: StoreId?,
        infoBannerState: InfoBannerUiState,
        currentUserEmail: Email?,
        isRecipientRequired: Boolean,
        isInvoiceRequired: Boolean,
        actions: PurchaseFormActions
    ): List<PurchaseFormItem> {
        // This must be assigned before buildAllItems runs, because every helper reads settings,
        // and reading the lateinit field before its first assignment throws
        // UninitializedPropertyAccessException.
        this.settings = formState
        // Arguments are passed by position: currentUserEmail becomes deliveryEmail,
        // isRecipientRequired becomes isInvoiceSelectionEnabled, and isInvoiceRequired becomes
        // isInvoiceAddressChecked.
        return buildAllItems(
            isLocalValidationEnabled,
            storeId,
            infoBannerState,
            currentUserEmail,
            isRecipientRequired,
            isInvoiceRequired,
            actions
        )
    }

    private fun MutableList<PurchaseFormItem>.addBannerItems(
        banner: InfoBannerUiState
    ) = apply {
        // Only a Loaded banner adds a row. The spacer below is added in every case, so the list
        // always has at least one row.
        if (banner is InfoBannerUiState.Loaded) {
            add(PurchaseFormInfoBannerItem(banner))
        }
        add(PurchaseFormDecorSpaceItem)
    }

    private fun MutableList<PurchaseFormItem>.addRecipientDetailsItem(
        isLocalValidationEnabled: Boolean,
        isInvoiceSelectionEnabled: Boolean,
        isInvoiceAddressChecked: Boolean,
        actions: PurchaseFormActions
    ) = apply {
        // The row's taps hand the row's own entity to the view model.
        lateinit var entity: PurchaseFormRecipientDetailsViewEntity
        // The lambdas capture the local variable and read it only when tapped, and by then it has
        // been assigned here. The address or invoice argument they receive is ignored in favour of
        // the whole entity. The invoice checkbox callback needs only a Boolean, so it is passed
        // through unchanged.
        entity = createRecipientDetailsItem(
            isLocalValidationEnabled,
            { actions.onEditRecipientAddress(entity) },
            isInvoiceSelectionEnabled,
            isInvoiceAddressChecked,
            actions.onNeedInvoiceCheckboxChanged,
            { actions.onEditInvoice(entity) }
        )
        add(entity.toItem())
    }

    private fun MutableList<PurchaseFormItem>.addSubscriptionOfferItem(
        isLocalValidationEnabled: Boolean,
        actions: PurchaseFormActions
    ) = apply {
        // A row appears only when the predicate passes and cartSubscription is non-null. The
        // safe-call chain adds nothing if either check fails.
        if (isSubscriptionOfferAvailable()) {
            settings.cartSubscription?.let {
                subscriptionOfferFactory.createOffer(
                    it, isLocalValidationEnabled, actions.onSubscriptionConsentClick
                )
            }?.toSubscriptionOfferItem()?.let(this::add)
        }
    }

    private fun MutableList<PurchaseFormItem>.addOrderPreviewItems(
        isLocalValidationEnabled: Boolean,
        myStoreId: StoreId?,
        deliveryEmail: Email?,
        actions: PurchaseFormActions
    ) = apply {
        // When delivery is available, each order adds one row, in list order, and an empty order
        // list adds none. Otherwise a single placeholder row stands for the whole section.
        if (isDeliveryAvailable()) {
            addAll(
                createOrderPreviewItems(
                    isLocalValidationEnabled,
                    myStoreId,
                    deliveryEmail,
                    actions
                )
            )
        } else {
            add(
                PurchaseSectionPlaceholderViewEntity(
                    title = resources.getSecondaryLabel(),
                    summary = resources.getPrimaryLabel()
                ).toPlaceholderItem()
            )
        }
    }

    private fun MutableList<PurchaseFormItem>.addPaymentItems(
        isLocalValidationEnabled: Boolean,
        actions: PurchaseFormActions
    ) = apply {
        // When delivery is unavailable, the payment block is left out entirely with no
        // placeholder, unlike the order section. The block's row order is: payment row, gift-card
        // rows, spacer, then the optional supplement row.
        if (isDeliveryAvailable()) {
            if (isPaymentAvailable()) {
                add(createPaymentItem(isLocalValidationEnabled))
                createGiftCardItems(settings, actions).let {
                    addAllIfNotEmpty(it)
                }
                add(PurchaseFormDecorSpaceItem)
                // A supplement payment row is added only when a supplement config exists.
                if (settings.paymentMethodSettings.supplementPaymentConfig != null) {
                    add(createSupplementPaymentItem(isLocalValidationEnabled))
                }
            } else {
                PurchaseSectionPlaceholderViewEntity(
                    title = resources.getHintLabel(), summary = resources.getFooterLabel()
                ).toPlaceholderItem().let(this::add)
            }
        }
    }

    /**
     * These predicates read the current settings field, so their results always match the latest
     * buildItems call.
     */
    private fun isDeliveryAvailable() = deliveryMethodsPredicate(settings)

    private fun isPaymentAvailable() = paymentMethodsPredicate(settings)

    private fun isSubscriptionOfferAvailable() = subscriptionOfferPredicate(settings)

    private fun buildAllItems(
        isLocalValidationEnabled: Boolean,
        myStoreId: StoreId?,
        banner: InfoBannerUiState,
        deliveryEmail: Email?,
        isInvoiceSelectionEnabled: Boolean,
        isInvoiceAddressChecked: Boolean,
        actions: PurchaseFormActions
    ): List<PurchaseFormItem> = mutableListOf<PurchaseFormItem>()
        .addBannerItems(banner)
        .addRecipientDetailsItem(
            isLocalValidationEnabled,
            isInvoiceSelectionEnabled,
            isInvoiceAddressChecked,
            actions
        )
        .addSubscriptionOfferItem(isLocalValidationEnabled, actions)
        .addOrderPreviewItems(
            isLocalValidationEnabled,
            myStoreId,
            deliveryEmail,
            actions
        )
        .addPaymentItems(
            isLocalValidationEnabled, actions
        )

    /**
     * all() is true on an empty collection, so with no orders at all the error label is still
     * returned. It is null only when at least one order is not a gift card.
     */
    private fun getGiftCardOrdersLabel() =
        if (settings.deliveriesSettings.orders.all { it.orderType == OrderType.GIFT_CARD }) {
            resources.getErrorLabel()
        } else {
            null
        }

    private fun ValidatedGiftCards.hasGiftCardLimit() =
        footer != null

    /**
     * requireNotNull passes here because createGiftCardItems calls this only after
     * hasGiftCardLimit returned true. Called when footer is null, it would throw
     * IllegalArgumentException.
     */
    private fun ValidatedGiftCards.createGiftCardLimitItem() =
        PurchaseGiftCardLimitUiState(requireNotNull(footer).toLabel()).toItem()

    /**
     * Gift-card rows exist only when the chosen payment method is a GiftCardChosenPaymentMethod
     * with non-null cards. Otherwise the result is an empty list. Rows come in this order: one per
     * applied card, then an optional add row, then an optional limit row. For example, two cards
     * with allowAddAnother true and a null footer give 3 rows, while the same cards with
     * allowAddAnother false and a footer give 3 rows ending with the limit row.
     */
    private fun createGiftCardItems(
        settings: PurchaseFormSettings, actions: PurchaseFormActions
    ) =
        (settings.paymentMethodSettings.paymentConfig?.chosenPaymentMethod as? GiftCardChosenPaymentMethod)
            ?.cards?.let { giftCards ->
                listOf(
                    createAppliedGiftCardItems(giftCards, actions),
                    when {
                        giftCards.allowAddAnother -> listOf(createGiftCardAddItem(actions))
                        else -> emptyList()
                    },
                    when {
                        giftCards.hasGiftCardLimit() -> listOf(giftCards.createGiftCardLimitItem())
                        else -> emptyList()
                    }
                ).flatten()
                    .toList()
            }.orEmpty()

    /**
     * Tapping the add row calls onAddGiftCardClicked.
     */
    private fun createGiftCardAddItem(actions: PurchaseFormActions): PurchaseFormGiftCardAddItem =
        PurchaseGiftCardAddUiState(resources.getHeaderText()).toItem(actions.onAddGiftCardClicked)

    /**
     * Every applied card row shares the onRemoveGiftCardClicked callback and carries its card id
     * as cardIdentifier. addendum is null when the card has no footer.
     */
    private fun createAppliedGiftCardItems(
        giftCards: ValidatedGiftCards, actions: PurchaseFormActions
    ) = giftCards.cards.map { giftCard ->
        PurchaseGiftCardAppliedUiState(
            cardIdentifier = giftCard.id,
            cardNumber = giftCard.code.toLabel(),
            cardUsage = giftCard.charge.toLabel(),
            addendum = giftCard.footer?.toLabel()
        ).toItem(actions.onRemoveGiftCardClicked)
    }

    /**
     * Favourites, invoice settings and the subscription offer are shared by every order. Only
     * storeDeliveryEncouragement is taken from each order's own delivery config.
     */
    private fun createOrderPreviewItems(
        isLocalValidationEnabled: Boolean,
        myStoreId: StoreId?,
        deliveryEmail: Email?,
        actions: PurchaseFormActions
    ) = settings.deliveriesSettings.orders.map { orderPreview ->
        orderFactory.createOrderViewEntity(
            order = orderPreview,
            favourites = settings.deliveriesSettings.favouritesSettings,
            invoiceSettings = settings.invoiceSettings,
            isLocalValidationRequired = isLocalValidationEnabled,
            myStoreId = myStoreId,
            subscriptionWithBenefitsOffer = settings.subscriptionOffer,
            deliveryEmail = deliveryEmail,
            storeDeliveryEncouragement = orderPreview.deliveryConfig.storeEncouragement,
            actions = actions
        ).toFormOrderItem()
    }

    /**
     * isSubscriptionInCart is true whenever cartSubscription is non-null. The rationale is built
     * from the full settings rather than from the payment config alone.
     */
    private fun createPaymentItem(isLocalValidationEnabled: Boolean) =
        PurchasePaymentViewEntity(
            paymentConfig = settings.paymentMethodSettings.paymentConfig,
            recurringPaymentConsentSettings = settings.recurringPaymentConsentSettings,
            isLocalValidationRequired = isLocalValidationEnabled,
            isSubscriptionInCart = settings.cartSubscription != null,
            paymentRationale = paymentRationaleFactory.createPaymentRationale(
                settings
            )
        ).toPaymentItem()

    /**
     * The invoice chooser gets the gift-card label from getGiftCardOrdersLabel, which is set only
     * when every order is a gift card. Invoice validity is worked out from the checkbox state
     * together with the current invoice. Recipient validity is copied from the settings as it is.
     */
    private fun createRecipientDetailsItem(
        isLocalValidationEnabled: Boolean,
        onDeliveryAddressClick: (CurrentUserDeliveryAddress?) -> Unit,
        isInvoiceSelectionEnabled: Boolean,
        isInvoiceAddressChecked: Boolean,
        onInvoiceAddressStateChanged: (Boolean) -> Unit,
        onInvoiceAddressClick: (UserInvoice?) -> Unit
    ) =
        PurchaseFormRecipientDetailsViewEntity(
            settings = settings,
            isLocalValidationRequired = isLocalValidationEnabled,
            deliveryChooserState = addressFactory.currentUserState(
                settings.currentUserDeliveryAddress,
                resources.getInfoLabel()
            ),
            invoiceChooserState = invoiceFactory.invoiceState(
                settings.invoiceSettings.currentUserInvoice?.invoice, getGiftCardOrdersLabel()
            ),
            onDeliveryAddressClick = onDeliveryAddressClick,
            isInvoiceSelectionEnabled = isInvoiceSelectionEnabled,
            isInvoiceAddressChecked = isInvoiceAddressChecked,
            onInvoiceAddressStateChanged = onInvoiceAddressStateChanged,
            onInvoiceAddressClick = onInvoiceAddressClick,
            nativeCountry = nativeCountryRepository.getNativeCountry(),
            isRecipientAddressValid = settings.isRecipientAddressValid,
            isInvoiceAddressValid = invoiceValidationPredicate(
                isInvoiceAddressChecked, settings.invoiceSettings.currentUserInvoice?.invoice
            )
        )

    /**
     * The label formats the amount still to pay. paymentOperator is null when there is no main
     * payment config.
     */
    private fun createSupplementPaymentItem(isLocalValidationEnabled: Boolean) =
        PurchaseSupplementPaymentViewEntity(
            label = resources.formatTotal(settings.costSummary.amountToPay),
            supplementPaymentMethodConfig = settings.paymentMethodSettings.supplementPaymentConfig,
            isLocalValidationRequired = isLocalValidationEnabled,
            paymentOperator = settings.paymentMethodSettings.paymentConfig?.cardsOperator,
            isSubscriptionInCart = settings.cartSubscription != null,
            paymentRationale = paymentRationaleFactory.createSupplementPaymentRationale(
                settings
            )
        ).toSupplementPaymentItem()
}
