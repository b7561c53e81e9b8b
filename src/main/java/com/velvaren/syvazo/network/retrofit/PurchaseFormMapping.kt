/*
 * Maps the purchase form's initial-settings request and response between domain and API types, and
 * also maps a renewed order's payment validation. toApiInitialSettingsParams builds the request
 * from the cart's earlier choices and the payment methods to exclude. toPurchaseFormSettings turns
 * the response into PurchaseFormSettings, going down through order previews, delivery configs and
 * delivery methods. It maps payment cards and favourite addresses once and shares them among
 * several fields. Parts the response is not mapped into here, such as invoice favourites,
 * favourite delivery points, analytics, prompts and several delivery-config sections, are set to
 * null or to an empty list.
 */
package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.domain.API2OrderInitialSettingsParams
import com.velvaren.syvazo.domain.API2PurchaseDefaultSettings
import com.velvaren.syvazo.domain.APICartDeliveryDetails
import com.velvaren.syvazo.domain.APIChosenDelivery
import com.velvaren.syvazo.domain.APIDeliveryAddress
import com.velvaren.syvazo.domain.APIDeliveryMethodId
import com.velvaren.syvazo.domain.APIExcludablePaymentMethodId
import com.velvaren.syvazo.domain.APIOrderDeliveryConfig
import com.velvaren.syvazo.domain.APIOrderDeliveryMethod
import com.velvaren.syvazo.domain.APIOrderPreview
import com.velvaren.syvazo.domain.APIOrderRenewalPaymentValidationResult
import com.velvaren.syvazo.domain.APIPurchaseCostSummary
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary
import com.velvaren.syvazo.domain.purchase.cart.ProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscription
import com.velvaren.syvazo.domain.purchase.delivery.CurrentUserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.purchase.form.state.InvoiceSettings
import com.velvaren.syvazo.domain.purchase.form.state.PaymentMethodSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.form.state.RecurringPaymentConsentSettings
import com.velvaren.syvazo.domain.purchase.order.OrderProductPreview
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderInitialSettings
import com.velvaren.syvazo.domain.purchase.payment.ValidateRenewalOrderPaymentSuccess
import com.velvaren.syvazo.domain.subscription.CartActionEncouragement
import com.velvaren.syvazo.domain.subscription.SubscriptionRecurringPaymentConfig
import com.velvaren.syvazo.network.model.mappers.address.toCountry
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.mappers.offer.toMerchant
import com.velvaren.syvazo.network.model.mappers.payment.paymentMethodIdToDomain
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentCard
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentConfig
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentMethodAvailability
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentRequiredCodes
import com.velvaren.syvazo.network.model.toAddress
import com.velvaren.syvazo.network.model.toConsent
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toOrderType
import com.velvaren.syvazo.network.model.toPrice
import com.velvaren.syvazo.network.model.toPriceRibbon
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.toSubscriptionVariant

/*
 * The purchase form's settings through PurchaseService.getPurchaseInitialSettings (s/v2/cart/initial-settings).
 * The first commit's mappers for it (network/model/DomainToAPI.kt, mappers/purchase/PurchaseAPIToDomain.kt)
 * are held, of another generation of the API and domain classes; these stand for them until they come in,
 * following their purchaseFormSettingsToDomain on the in-build domain. Not mapped yet: invoices and
 * favourite delivery points (their API mappers are held), analytics and prompts.
 */

/** The request: the cart, its coupon and what the user chose before (deliveries with the recipient, invoice, methods). */
internal fun PurchaseOrderInitialSettings.toApiInitialSettingsParams(excluded: List<ExcludedPaymentMethod>) = API2OrderInitialSettingsParams(
    cartId = cartId.value,
    coupon = coupon?.code,
    preferredCartDeliveryDetails = deliveries?.let { orders ->
        APICartDeliveryDetails(
            orders.mapNotNull { delivery ->
                delivery.deliveryMethodId?.let {
                    // preferredCartDeliveryDetails is null when deliveries is null, so no details
                    // are sent at all rather than an empty array. Deliveries without a method are
                    // dropped. valueOf throws IllegalArgumentException for a method name the API
                    // enum lacks.
                    APIChosenDelivery(delivery.merchant.id.value.toLong(), APIDeliveryMethodId.valueOf(it.name), delivery.deliveryPointId?.value)
                }
            }.toTypedArray(),
            recipientAddressId?.value.orEmpty(),
        )
    },
    preferredInvoiceId = invoiceId?.value,
    preferredUseDifferentInvoiceAndRecipientData = useDifferentInvoiceAndRecipientData,
    preferredChosenPaymentMethod = preferredChosenPaymentMethod?.toApiChosenMethod(),
    preferredSupplementPaymentMethod = supplementPaymentMethod?.toApiChosenMethod(),
    unsupportedPaymentMethodIds = excluded.map { APIExcludablePaymentMethodId.valueOf(it.name) }.toTypedArray(),
)

/** The form: orders with their deliveries, the favourites, payment configs, costs and the recipient found among the addresses. */
internal fun API2PurchaseDefaultSettings.toPurchaseFormSettings(): PurchaseFormSettings {
    // The cards are mapped once and then reused by both payment configs and by the favourites, so
    // all three get the same list.
    val cards = favourites.paymentCards.map { it.toPaymentCard() }
    // Home and foreign addresses stay in separate lists. Both lists are searched further down to
    // find the recipient's address.
    val addresses = DeliveryFavouritesSettings(
        favourites.deliveryAddresses.map { it.toUserDeliveryAddress() },
        favourites.deliveryForeignAddresses.map { it.toUserDeliveryAddress() },
    )
    // find returns the first config whose paymentMethod equals the chosen method's id. When
    // nothing matches, recurringConfig is null, and so is the recurring consent built from it.
    val recurringConfig = recurringPaymentConfigs.find { it.paymentMethod == paymentMethodConfig?.chosenPaymentMethod?.paymentMethodId }
    // Invoice settings only record whether a current invoice id came back; their favourites are
    // always an empty list. For the recipient, the home list is searched before the foreign one.
    // For example, an id found only among the foreign addresses is taken from the second find. An
    // id found in neither list keeps its DeliveryAddressId, but its address is null.
    return PurchaseFormSettings(
        deliveriesSettings = DeliveriesSettings(orders.map { it.toOrderPreview() }, addresses),
        invoiceSettings = InvoiceSettings(currentInvoiceId != null, null, InvoiceFavouritesSettings(emptyList())),
        paymentMethodSettings = PaymentMethodSettings(
            paymentMethodConfig?.toPaymentConfig(cards),
            supplementPaymentMethodConfig?.toPaymentConfig(cards),
            PaymentMethodFavouritesSettings(cards),
        ),
        recurringPaymentConsentSettings = RecurringPaymentConsentSettings(recurringConfig?.recurringPaymentAgreement?.toConsent()),
        costSummary = costSummary.toCostSummary(),
        requiredCodes = requiredCodes?.toPaymentRequiredCodes(),
        recurringPaymentConfigs = recurringPaymentConfigs.map {
            // Every recurring config is mapped in the API's order, not just the one matched above.
            // A config without an agreement gets a null consent.
            SubscriptionRecurringPaymentConfig(it.paymentMethod.paymentMethodIdToDomain(), it.recurringPaymentAgreement?.toConsent())
        },
        cartSubscription = subscription?.let { CartSubscription(it.chosenSubscriptionOffer.toSubscriptionVariant(), it.agreements.map { a -> a.toConsent() }) },
        noPackingDetails = null,
        saleAgreementNote = saleAgreementNote?.toMarkupString(),
        summaryNextStepDescription = summaryNextStepDescription,
        currentUserDeliveryAddress = recipientAddressId?.let { id ->
            CurrentUserDeliveryAddress(
                DeliveryAddressId(id),
                addresses.deliveryAddresses.find { it.id.value == id }
                    ?: addresses.deliveryForeignAddresses.find { it.id.value == id },
            )
        },
        isRecipientAddressValid = isRecipientAddressValid,
        analytics = null,
        notificationPermissionPrompt = null,
        subscriptionOffer = subscriptionOffer?.let { offer ->
            SubscriptionWithBenefitsOffer(
                offer.subscriptionOffers.map { it.toSubscriptionVariant() },
                offer.benefits.map { ProcessedCartSubscriptionBenefit(it.description.toMarkupString(), it.imageUrl.toImageUrls()) },
                offer.regulations.toMarkupString(),
            )
        },
    )
}

/**
 * A ClientName is built only when firstName is present, and a missing last name becomes empty.
 * With no first name the name is null, whatever lastName holds. This is internal rather than
 * private so that mappers outside this file can use it too.
 */
internal fun APIDeliveryAddress.toUserDeliveryAddress() = UserDeliveryAddress(
    DeliveryAddressId(id),
    DeliveryAddress(
        firstName?.let { ClientName(it, lastName.orEmpty()) }, address.toAddress(), phoneNumber, country.toCountry(), companyName, taxId,
    ),
)

/**
 * Each product preview keeps only its image URL, wrapped as an ImageUrl. itemsCount becomes
 * itemCount, the delivery config goes through toDeliveryConfig, and legal is always null here.
 */
private fun APIOrderPreview.toOrderPreview() = PurchaseFormOrderPreview(
    title = title.toMarkupString(),
    subtitle = subtitle.toMarkupString(),
    description = description?.toMarkupString(),
    merchant = merchant.toMerchant(),
    totalCost = totalCost.toMoney(),
    itemCount = itemsCount,
    isSubscriptionRibbon = subscriptionRibbonAvailability,
    deliveryConfig = deliveryConfig.toDeliveryConfig(),
    productsPreviews = productsPreview.map { OrderProductPreview(ImageUrl(it.imageUrl)) },
    orderType = orderPreviewType.toOrderType(),
    legal = null,
)

/** The current method is the listed one of the current id; its point is known by id only (the favourite points are not mapped). */
private fun APIOrderDeliveryConfig.toDeliveryConfig() = OrderDeliveryConfig(
    deliveryCost = deliveryCost?.toMoney(),
    deliveryPointsFavouritesSettings = null,
    deliveryMethods = deliveryMethods.map { it.toOrderDeliveryMethod() },
    currentDeliveryMethod = deliveryMethods.find { it.deliveryMethod.id == currentDeliveryMethodId }?.toOrderDeliveryMethod(),
    currentDeliveryPoint = currentDeliveryPointId?.takeIf { currentDeliveryMethodId != null }?.let { CurrentUserDeliveryPoint(DeliveryPointId(it), null) },
    messageSection = null,
    deliverySavings = null,
    encouragement = null,
    storeEncouragement = storeDeliveryMethodEncouragementTitle?.toMarkupString(),
    subscriptionEncouragement = subscriptionEncouragement?.let { CartActionEncouragement(it.icon?.toImageUrls(), it.message.toMarkupString(), it.callToAction?.toMarkupString()) },
    deliveryMethodRationales = null,
    isSelectorEnabled = deliveryMethodSelectorEnabled,
)

/**
 * The method id is matched to DeliveryMethodId by constant name, so an API id with no domain
 * constant of that name makes valueOf throw IllegalArgumentException. When there is no
 * description, the method's name is used in its place. All other optional fields stay null when
 * absent.
 */
private fun APIOrderDeliveryMethod.toOrderDeliveryMethod() = OrderDeliveryMethod(
    isAvailable = available,
    unavailableMessage = unavailableMessage,
    deliveryMethod = DeliveryMethod(
        DeliveryMethodId.valueOf(deliveryMethod.id.name), deliveryMethod.name, deliveryMethod.description ?: deliveryMethod.name,
        deliveryMethod.icon?.toImageUrls(),
    ),
    minCost = minCost?.toPrice(),
    priceRibbon = priceRibbon?.toPriceRibbon(),
    infoMessage = infoMessage?.toMarkupString(),
    deliveryMethodRibbon = deliveryMethodRibbon?.toRibbon(),
    shippingInfo = shippingInfo?.toMarkupString(),
)

/** A payment chosen anew for an unpaid order as the shop checked it: what it costs, the codes it needs, the supplement it may need. */
internal fun APIOrderRenewalPaymentValidationResult.toRenewalOrderPaymentValidation() = ValidateRenewalOrderPaymentSuccess(
    costSummary.toCostSummary(), requiredCodes.toPaymentRequiredCodes(), supplementPaymentMethodNeeded,
    supplementPaymentMethods?.map { it.toPaymentMethodAvailability(creditCards.map { card -> card.toPaymentCard() }) },
    primaryPaymentMethodBalanceValue?.toMoney(),
)

/**
 * The five amounts are passed by position as product, delivery, total, amount to pay and total
 * without delivery. Only the last one is optional, and it stays null when the API omits it.
 */
private fun APIPurchaseCostSummary.toCostSummary() = CartPurchaseCostSummary(
    productCost.toMoney(), deliveryCost.toMoney(), totalCost.toMoney(), amountToPay.toMoney(), totalCostWithoutDelivery?.toMoney(),
)
