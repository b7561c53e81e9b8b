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
        settings: PurchaseFormSettings,
        isLocalValidationEnabled: Boolean,
        myStoreId: StoreId?,
        banner: InfoBannerUiState,
        deliveryEmail: Email,
        isInvoiceSelectionEnabled: Boolean,
        isInvoiceAddressChecked: Boolean,
        actions: PurchaseFormActions
    ): List<Any> {
        // Every helper below reads the settings field rather than taking it as a parameter, so it
        // has to be assigned before buildAllItems runs. Each call replaces the settings that all
        // later item creation sees.
        this.settings = settings
        return buildAllItems(
            isLocalValidationEnabled,
            myStoreId,
            banner,
            deliveryEmail,
            isInvoiceSelectionEnabled,
            isInvoiceAddressChecked,
            actions
        )
    }

    private fun MutableList<Any>.addBannerItems(
        banner: InfoBannerUiState
    ) = apply {
        // Only a loaded banner gets a row. The spacer is added in every banner state, so the
        // layout below starts at the same gap either way.
        if (banner is InfoBannerUiState.Loaded) {
            add(PurchaseFormInfoBannerItem(banner))
        }
        add(PurchaseFormDecorSpaceItem)
    }

    private fun MutableList<Any>.addRecipientDetailsItem(
        isLocalValidationEnabled: Boolean,
        isInvoiceSelectionEnabled: Boolean,
        isInvoiceAddressChecked: Boolean,
        actions: PurchaseFormActions
    ) = apply {
        add(
            createRecipientDetailsItem(
                isLocalValidationEnabled,
                actions.onDeliveryAddressClick,
                isInvoiceSelectionEnabled,
                isInvoiceAddressChecked,
                actions.onInvoiceAddressStateChanged,
                actions.onInvoiceAddressClick
            )
        )
    }

    private fun MutableList<Any>.addSubscriptionOfferItem(
        isLocalValidationEnabled: Boolean,
        actions: PurchaseFormActions
    ) = apply {
        if (isSubscriptionOfferAvailable()) {
            // The offer is dropped silently when the predicate fails, when cartSubscription is
            // null, or when createOffer or toSubscriptionOfferItem returns null.
            settings.cartSubscription?.let {
                subscriptionOfferFactory.createOffer(
                    it, isLocalValidationEnabled, actions.onSubscriptionChanged
                )
            }?.toSubscriptionOfferItem()?.let(this::add)
        }
    }

    private fun MutableList<Any>.addOrderPreviewItems(
        isLocalValidationEnabled: Boolean,
        myStoreId: StoreId?,
        deliveryEmail: Email,
        actions: PurchaseFormActions
    ) = apply {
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
                    hintRes = resources.secondaryLabel,
                    stateRes = resources.primaryLabel
                ).toPlaceholderItem()
            )
        }
    }

    private fun MutableList<Any>.addPaymentItems(
        isLocalValidationEnabled: Boolean,
        actions: PurchaseFormActions
    ) = apply {
        // When delivery is unavailable no payment rows are added at all, because the order section
        // already shows a placeholder. The payment placeholder appears only when delivery is
        // available but payment is not.
        if (isDeliveryAvailable()) {
            if (isPaymentAvailable()) {
                add(createPaymentItem(isLocalValidationEnabled))
                createGiftCardItems(settings, actions).let {
                    addAllIfNotEmpty(this, it)
                }
                // This spacer always separates the payment and gift card rows from the optional
                // supplement payment row.
                add(PurchaseFormDecorSpaceItem)
                if (settings.isSupplementPaymentRequired) {
                    add(createSupplementPaymentItem(isLocalValidationEnabled))
                }
            } else {
                PurchaseSectionPlaceholderViewEntity(
                    hintRes = resources.hintLabel, stateRes = resources.footerLabel
                ).toPlaceholderItem().let(this::add)
            }
        }
    }

    private fun isDeliveryAvailable() = deliveryMethodsPredicate(settings)

    private fun isPaymentAvailable() = paymentMethodsPredicate(settings)

    private fun isSubscriptionOfferAvailable() = subscriptionOfferPredicate(settings)

    /**
     * The order of the calls is the order of the rows: banner and spacer, recipient details,
     * optional subscription offer, orders or their placeholder, then payment. Reordering the calls
     * reorders the screen.
     */
    private fun buildAllItems(
        isLocalValidationEnabled: Boolean,
        myStoreId: StoreId?,
        banner: InfoBannerUiState,
        deliveryEmail: Email,
        isInvoiceSelectionEnabled: Boolean,
        isInvoiceAddressChecked: Boolean,
        actions: PurchaseFormActions
    ): List<Any> = mutableListOf<Any>()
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
     * all returns true on an empty list, so with no order previews this still yields the error
     * label. The label is also returned when every preview is a gift card order.
     */
    private fun getGiftCardOrdersLabel() =
        if (settings.orderPreviewSettings.orderPreviews.all { it.orderType == OrderType.GIFT_CARD }) {
            resources.errorLabel
        } else {
            null
        }

    private fun ValidatedGiftCards.hasGiftCardLimit() =
        giftCardsMarkupLimit != null

    private fun ValidatedGiftCards.createGiftCardLimitItem() =
        PurchaseGiftCardLimitUiState(requireNotNull(giftCardsMarkupLimit).toLabel()).toItem()

    /**
     * Gift card rows come only from a GiftCardChosenPaymentMethod with validated cards; any other
     * method gives an empty list. They are ordered as applied cards, the add row, then the limit
     * row. For example, two applied cards plus canAddGiftCard plus a limit give four rows.
     */
    private fun createGiftCardItems(
        settings: PurchaseFormSettings, actions: PurchaseFormActions
    ) =
        (settings.paymentSettings.paymentConfig?.chosenPaymentMethod as? GiftCardChosenPaymentMethod)
            ?.validatedGiftCards?.let { giftCards ->
                listOf(
                    createAppliedGiftCardItems(giftCards, actions),
                    when {
                        giftCards.canAddGiftCard -> listOf(createGiftCardAddItem(actions))
                        else -> emptyList()
                    },
                    when {
                        // hasGiftCardLimit guards createGiftCardLimitItem, whose requireNotNull
                        // throws IllegalArgumentException when the limit is null.
                        giftCards.hasGiftCardLimit() -> listOf(giftCards.createGiftCardLimitItem())
                        else -> emptyList()
                    }
                ).flatten()
                    .toList()
            }.orEmpty()

    private fun createGiftCardAddItem(actions: PurchaseFormActions): PurchaseFormGiftCardAddItem =
        PurchaseGiftCardAddUiState(resources.headerText).toItem(actions.onAddGiftCardClick)

    private fun createAppliedGiftCardItems(
        giftCards: ValidatedGiftCards, actions: PurchaseFormActions
    ) = giftCards.giftCards.map { giftCard ->
        PurchaseGiftCardAppliedUiState(
            id = giftCard.id,
            security_code = giftCard.securityCode.toLabel(),
            giftCardNumber = giftCard.number.toLabel(),
            remainingAmount = giftCard.remainingAmount?.toLabel()
        ).toItem(actions.onRemoveGiftCard)
    }

    /**
     * This produces one row per order preview, in preview order. isPaymentAvailable here comes
     * from each order's own delivery config, not from the form-level payment predicate.
     */
    private fun createOrderPreviewItems(
        isLocalValidationEnabled: Boolean,
        myStoreId: StoreId?,
        deliveryEmail: Email,
        actions: PurchaseFormActions
    ) = settings.orderPreviewSettings.orderPreviews.map { orderPreview ->
        orderFactory.createOrderViewEntity(
            orderPreview = orderPreview,
            deliveryFavouritesSettings = settings.orderPreviewSettings.deliveryFavouritesSettings,
            invoice = settings.invoiceSettings,
            isLocalValidationEnabled = isLocalValidationEnabled,
            myStoreId = myStoreId,
            isPaidWithoutRegister = settings.isPaidWithoutRegister,
            deliveryEmail = deliveryEmail,
            isPaymentAvailable = orderPreview.deliveryConfig.isPaymentAvailable,
            actions = actions
        ).toItem()
    }

    private fun createPaymentItem(isLocalValidationEnabled: Boolean) =
        PurchasePaymentViewEntity(
            paymentMethodConfig = settings.paymentSettings.paymentConfig,
            consentSettings = settings.recurringPaymentConsentSettings,
            isLocalValidationEnabled,
            hasSubscriptionInCart = settings.cartSubscription != null,
            paymentRationale = paymentRationaleFactory.createPaymentRationale(
                settings
            )
        ).toPaymentItem()

    private fun createRecipientDetailsItem(
        isLocalValidationEnabled: Boolean,
        onDeliveryAddressClick: (Any) -> Unit,
        isInvoiceSelectionEnabled: Boolean,
        isInvoiceAddressChecked: Boolean,
        onInvoiceAddressStateChanged: (Any) -> Unit,
        onInvoiceAddressClick: (Any) -> Unit
    ) =
        PurchaseFormRecipientDetailsViewEntity(
            settings = settings,
            isLocalValidationEnabled = isLocalValidationEnabled,
            addressState = addressFactory.currentUserState(
                settings.deliveryAddress,
                resources.infoLabel
            ),
            invoiceState = invoiceFactory.invoiceState(
                settings.invoiceSettings.userInvoice?.invoice, getGiftCardOrdersLabel()
            ),
            onDeliveryAddressClick = onDeliveryAddressClick,
            isInvoiceSelectionEnabled = isInvoiceSelectionEnabled,
            isInvoiceAddressChecked = isInvoiceAddressChecked,
            onInvoiceAddressStateChanged = onInvoiceAddressStateChanged,
            onInvoiceAddressClick = onInvoiceAddressClick,
            country = nativeCountryRepository.getNativeCountry(),
            isRecipientAddressValid = settings.isRecipientAddressValid,
            isInvoiceAddressValid = invoiceValidationPredicate(
                isInvoiceAddressChecked, settings.invoiceSettings.userInvoice?.invoice
            )
        ).toItem()

    private fun createSupplementPaymentItem(isLocalValidationEnabled: Boolean) =
        PurchaseSupplementPaymentViewEntity(
            remainingPriceLabel = resources.formatTotal(settings.priceSummary.remainingPrice),
            supplementPaymentMethodConfig = settings.paymentSettings.supplementPaymentConfig,
            isLocalValidationEnabled = isLocalValidationEnabled,
            paymentOperator = settings.paymentSettings.paymentConfig?.paymentOperator,
            hasSubscriptionInCart = settings.cartSubscription != null,
            paymentRationale = paymentRationaleFactory.createSupplementPaymentRationale(
                settings
            )
        ).toSupplementPaymentItem()
}
