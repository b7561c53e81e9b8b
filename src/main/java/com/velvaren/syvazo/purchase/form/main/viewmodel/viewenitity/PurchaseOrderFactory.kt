/*
 * Turns a purchase-form order preview, plus the caller's delivery, invoice, subscription and email
 * context, into the view entities and UI states for one order section. createOrderViewEntity is
 * the entry point. It calls the smaller builders, and each of them maps one optional piece of the
 * domain model and returns null when that piece is absent. Click handlers from PurchaseFormActions
 * are captured in lambdas stored on the result. The mini-cart id is read from the shared
 * CartStateProxy at build time, so a rebuild picks up the current cart.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.address.invoice.list.view.SelectInvoicesArgs
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.extension.toDisplayText
import com.velvaren.syvazo.common.extension.toImage
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodChange
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryRationale
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.OrderLegal
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.InvoiceSettings
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.purchase.common.EmailDeliveryViewEntity
import com.velvaren.syvazo.purchase.common.PurchaseResources
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormActions
import com.velvaren.syvazo.purchase.products.view.OrderProductsArgs
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleViewEntity
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerActionUiState
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * Holds no mutable state of its own beyond the injected cart proxy and resources; each call builds
 * new objects from its arguments.
 */
class PurchaseOrderFactory(
    private val cartState: CartStateProxy,
    private val resources: PurchaseResources,
) {

    /**
     * Null agreements yield null rather than an empty entity, while an empty list still produces
     * an entity with no consents.
     */
    fun createConsents(
        agreements: List<Consent>?,
        isLocalValidationRequired: Boolean,
    ): PurchaseConsentsViewEntity? {
        return agreements?.let {
            PurchaseConsentsViewEntity(
                consents = it,
                isLocalValidationRequired = isLocalValidationRequired
            )
        }
    }

    fun createDeliveryEncouragement(
        merchantId: MerchantId,
        delivery: OrderDeliveryConfig,
        onDestinationClick: () -> Unit,
        onCallToActionClick: (DeliveryMethodChange) -> Unit,
        onDeliveryEncouragementInfoClick: (TooltipDetails) -> Unit
    ): DeliveryMethodEncouragementUiState? {
        return delivery.encouragement?.let {
            // The same CTA lambda serves both the banner and its action button; it requests a
            // change to the encouraged delivery point for this merchant, with null as the third
            // argument.
            val onCta = { onCallToActionClick(DeliveryMethodChange(merchantId, it.deliveryPoint, null)) }
            val banner = it.encouragementContent
            // onClick stays null when the content has no call to action.
            // PurchaseOrderViewEntity.consumeDeliveryEncouragement relies on that null to skip
            // such banners. onInfoClick is a handler only when a reminder tooltip exists.
            DeliveryMethodEncouragementUiState(
                infoBanner = MarkupInfoBannerUiState(
                    text = MarkupTextUiState(banner.message.toLabel()),
                    onTextClick = { onDestinationClick() },
                    onInfoClick = it.callToActionReminder?.let { tooltip -> { onDeliveryEncouragementInfoClick(tooltip) } },
                    onClick = if (banner.callToAction != null) onCta else null,
                    action = banner.callToAction?.let { action ->
                        MarkupInfoBannerActionUiState(
                            title = MarkupTextUiState(action.toLabel()),
                            onClick = onCta
                        )
                    },
                ),
                distance = it.distance
            )
        }
    }

    /**
     * Falls back to the resources' icon when the rationale carries none, so every entity gets an
     * image.
     */
    fun createRationale(rationale: OrderDeliveryRationale): InfoRationaleViewEntity {
        return InfoRationaleViewEntity(
            image = rationale.icon?.toImage() ?: resources.getIconImage(),
            message = rationale.message.toLabel()
        )
    }

    /**
     * Null when the config has no rationales, which keeps "absent" distinct from an empty list.
     */
    fun createRationales(config: OrderDeliveryConfig): List<InfoRationaleViewEntity>? {
        return config.deliveryMethodRationales?.map { createRationale(it) }
    }

    fun createEmailDelivery(order: PurchaseFormOrderPreview, email: Email?): EmailDeliveryViewEntity? {
        // Only digital or gift-card orders with a known email get an email-delivery entry, and it
        // is always priced at zero; every other case yields null.
        return if (order.isDigitalOrGiftCard && email != null) {
            EmailDeliveryViewEntity(
                email = email.value.toDisplayText(),
                sendPrice = Money.zero().toLabel()
            )
        } else {
            null
        }
    }

    /**
     * Passes the saved user invoices and the current selection to the invoice picker. The country
     * comes from the current invoice and is null when nothing is selected.
     */
    fun createInvoiceArgs(settings: InvoiceSettings): SelectInvoicesArgs {
        val items = settings.favouritesSettings.userInvoices
        val merchantUserAddress = settings.currentUserInvoice
        return SelectInvoicesArgs(items, merchantUserAddress?.invoice?.country, merchantUserAddress)
    }

    fun createOrderLegal(
        source: OrderLegal?,
        isLocalValidationRequired: Boolean,
        onCheckedChange: (Consent, Boolean) -> Unit
    ): PurchaseOrderLegalViewEntity? {
        // A null legal section gives null. Inside it, the note and the agreements stay
        // independently optional, and the same validation flag is passed down to the consents.
        return source?.let {
            PurchaseOrderLegalViewEntity(
                note = source.note?.toLabel(),
                agreements = createConsents(source.agreements, isLocalValidationRequired),
                onCheckedChange = onCheckedChange
            )
        }
    }

    /**
     * Needs both a mini-cart id from the shared cart state and an order type, otherwise it returns
     * null. For example, a cart id is present but orderType is null gives null.
     */
    fun createOrderProductsArgs(order: PurchaseFormOrderPreview): OrderProductsArgs? {
        val id = cartState.getMiniCartId()
        val orderType = order.orderType

        return if (id == null || orderType == null) {
            null
        } else {
            OrderProductsArgs(
                cartId = id,
                merchant = order.merchant,
                price = order.totalCost,
                orderType = orderType
            )
        }
    }

    fun createProductsPreview(
        order: PurchaseFormOrderPreview,
        onProductsClick: (OrderProductsArgs) -> Unit
    ): ProductsPreviewViewEntity {
        // Computed once and captured both as a field and in onClick, so the click passes exactly
        // the args stored on the entity; when args is null the click does nothing.
        val args = createOrderProductsArgs(order)

        return ProductsPreviewViewEntity(
            price = order.totalCost,
            productsCount = resources.formatItemCount(order.itemCount),
            images = order.productsPreviews.map { it.imageUrl.value },
            imageSize = resources.getLargeSpacing(),
            imagePadding = resources.getSmallSpacing(),
            moreLabelFormat = resources.getButtonText(),
            orderProductsArgs = args,
            onClick = { args?.let(onProductsClick) }
        )
    }

    fun createSubscriptionEncouragement(
        delivery: OrderDeliveryConfig,
        offer: SubscriptionWithBenefitsOffer?,
        onCallToActionClick: (SubscriptionWithBenefitsOffer) -> Unit
    ): MarkupInfoBannerUiState? {
        // Null when the delivery config has no subscription encouragement. Without an offer the
        // banner is not clickable, yet an action button is still built for a call-to-action
        // markup, and its click then does nothing.
        return delivery.subscriptionEncouragement?.let {
            MarkupInfoBannerUiState(
                text = MarkupTextUiState(it.message.toLabel()),
                onClick = if (offer == null) null else {{onCallToActionClick(offer)}},
                action = it.callToAction?.let { markup ->
                    MarkupInfoBannerActionUiState(
                        title = MarkupTextUiState(markup.toLabel()),
                        onClick = {
                            offer?.let(onCallToActionClick)
                        }
                    )
                }
            )
        }
    }

    fun createOrderViewEntity(
        order: PurchaseFormOrderPreview,
        favourites: DeliveryFavouritesSettings,
        invoiceSettings: InvoiceSettings,
        isLocalValidationRequired: Boolean,
        myStoreId: StoreId?,
        subscriptionWithBenefitsOffer: SubscriptionWithBenefitsOffer?,
        deliveryEmail: Email?,
        storeDeliveryEncouragement: MarkupString?,
        actions: PurchaseFormActions
    ): PurchaseOrderViewEntity {
        // Delivery cost, savings, point favourites and selector state all come from
        // order.deliveryConfig; the other favourites, store id, offer and email are supplied by
        // the caller. Each optional section here is null when its source is absent.
        return PurchaseOrderViewEntity(
            title = order.title.toLabel(),
            subtitle = order.subtitle.toLabel(),
            description = order.description?.toLabel(),
            productsTotalPriceLabel = order.totalCost.toLabel(),
            deliveryCost = order.deliveryConfig.deliveryCost,
            merchant = order.merchant,
            deliveryMethodsArgs = DeliveryMethodsArgs(
                merchant = order.merchant,
                deliveryConfig = order.deliveryConfig,
                favouritesSettings = favourites,
                deliveryPointsFavouritesSettings = order.deliveryConfig.deliveryPointsFavouritesSettings,
                myStoreId = myStoreId,
                storeDeliveryEncouragement = storeDeliveryEncouragement,
                subscriptionWithBenefitsOffer = subscriptionWithBenefitsOffer,
                deliverySavings = order.deliveryConfig.deliverySavings,
                emailDelivery = createEmailDelivery(order, deliveryEmail),
                isSelectorEnabled = order.deliveryConfig.isSelectorEnabled
            ),
            isDeliveryFullyConfigured = order.isCurrentDeliveryMethodValid(),
            invoiceMethodsArgs = createInvoiceArgs(invoiceSettings),
            isLocalValidationRequired = isLocalValidationRequired,
            isSubscriptionRibbonVisible = order.isSubscriptionRibbon,
            deliveryMethodEncouragement = createDeliveryEncouragement(
                order.merchant.id,
                order.deliveryConfig,
                actions.onDeliveryMethodEncouragementCtaClicked,
                actions.onDeliveryMethodEncouragementClickedWithDestination,
                actions.onDeliveryEncouragementInfoClicked
            ),
            deliveryMethodRationales = createRationales(order.deliveryConfig),
            subscriptionEncouragement = createSubscriptionEncouragement(
                order.deliveryConfig,
                subscriptionWithBenefitsOffer,
                actions.onSubscriptionEncouragementClicked
            ),
            orderType = order.orderType,
            productsPreview = createProductsPreview(order, actions.onShowProductDetails),
            legal = createOrderLegal(order.legal, isLocalValidationRequired, actions.onOrderConsentClick),
        )
    }

}
