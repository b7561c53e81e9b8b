/*
 * Converts protobuf messages read from the purchase-form datastore into domain objects, using
 * extension functions that each build one domain type from its proto and call one another for
 * nested messages. mapPurchaseFormSettings is the root of the tree. Deliveries lead to order
 * previews, then to delivery configs, methods and points, while invoice, payment and subscription
 * branches use their own mappers or helpers from sibling mapper packages. Optional fields are
 * checked with their has-accessor and become null when unset, and repeated fields are mapped
 * element by element in proto order. The two enum mappers throw IllegalArgumentException for
 * unlisted values, which aborts the whole conversion.
 */
package com.velvaren.syvazo.persistance.model.mappers.purchase

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.domain.purchase.PurchaseAnalytics
import com.velvaren.syvazo.domain.purchase.cart.CartFormError
import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary
import com.velvaren.syvazo.domain.purchase.cart.ProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscription
import com.velvaren.syvazo.domain.purchase.delivery.CurrentUserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMessageSection
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodEncouragement
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryRationale
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.OrderLegal
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.purchase.form.state.InvoiceSettings
import com.velvaren.syvazo.domain.purchase.form.state.NoPackingDetails
import com.velvaren.syvazo.domain.purchase.form.state.PaymentMethodSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.form.state.RecurringPaymentConsentSettings
import com.velvaren.syvazo.domain.purchase.order.OrderProductPreview
import com.velvaren.syvazo.domain.purchase.payment.PaymentMethodRationale
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.persistance.model.mappers.address.currentUserDeliveryAddressFromProto
import com.velvaren.syvazo.persistance.model.mappers.address.userDeliveryAddressFromProto
import com.velvaren.syvazo.persistance.model.mappers.address.userInvoiceFromProto
import com.velvaren.syvazo.persistance.model.mappers.common.toRibbon
import com.velvaren.syvazo.persistance.model.mappers.common.toTooltipDetails
import com.velvaren.syvazo.persistance.model.mappers.consent.toConsent
import com.velvaren.syvazo.persistance.model.mappers.image.toImageUrl
import com.velvaren.syvazo.persistance.model.mappers.image.toImageUrls
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupString
import com.velvaren.syvazo.persistance.model.mappers.money.toMoney
import com.velvaren.syvazo.persistance.model.mappers.offer.toDeliverySavings
import com.velvaren.syvazo.persistance.model.mappers.offer.toMerchant
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentCard
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentConfig
import com.velvaren.syvazo.persistance.model.mappers.payment.toPaymentRequiredCodes
import com.velvaren.syvazo.persistance.model.mappers.price.toPrice
import com.velvaren.syvazo.persistance.model.mappers.price.toPriceRibbon
import com.velvaren.syvazo.persistance.model.mappers.subscription.toCartActionEncouragement
import com.velvaren.syvazo.persistance.model.mappers.subscription.toSubscriptionRecurringPaymentConfig
import com.velvaren.syvazo.persistance.model.mappers.subscription.toSubscriptionVariantId
import com.velvaren.syvazo.persistance.purchase.cart.datastore.proto.CartPurchaseCostSummaryProto
import com.velvaren.syvazo.persistance.purchase.cart.datastore.proto.CartSubscriptionProto
import com.velvaren.syvazo.persistance.purchase.cart.datastore.proto.ProcessedCartSubscriptionBenefitProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.CurrentUserDeliveryPointProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliveryMessageSectionProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliveryMethodEncouragementProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliveryMethodIdProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliveryMethodProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.DeliveryPointIdProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.OrderDeliveryConfigProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.OrderDeliveryMethodProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.OrderDeliveryRationaleProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.PointAddressProto
import com.velvaren.syvazo.persistance.purchase.delivery.datastore.proto.UserDeliveryPointProto
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.DeliveryFavouritesSettingsProto
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.DeliveryPointsFavouritesSettingsProto
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.InvoiceFavouritesSettingsProto
import com.velvaren.syvazo.persistance.purchase.favourites.datastore.proto.PaymentMethodFavouritesSettingsProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.CartFormErrorProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.OrderLegalProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.OrderProductPreviewProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.OrderTypeProto
import com.velvaren.syvazo.persistance.purchase.form.datastore.proto.PurchaseFormOrderPreviewProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.DeliveriesSettingsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.InvoiceSettingsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.NoPackingDetailsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.NotificationPermissionPromptProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.PaymentMethodSettingsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.PurchaseAnalyticsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.PurchaseFormSettingsProto
import com.velvaren.syvazo.persistance.purchase.form.state.datastore.proto.RecurringPaymentConsentSettingsProto
import com.velvaren.syvazo.persistance.purchase.payment.method.datastore.proto.PaymentMethodRationaleProto
import com.velvaren.syvazo.persistance.subscription.datastore.proto.SubscriptionVariantProto

/**
 * Arguments are positional, so their order must match the PurchaseFormSettings constructor;
 * several neighbours share a type (nullable mark-up strings, nullable mapped messages), so a
 * reordering could compile and silently swap values. The first five message fields have no
 * presence check, so an unset one is converted from the proto's default instance rather than
 * becoming null. summaryNextStepDescription is passed through as a raw string, and
 * isRecipientAddressValid is copied as read.
 */
fun PurchaseFormSettingsProto.mapPurchaseFormSettings(): PurchaseFormSettings =
    PurchaseFormSettings(
        deliveriesSettings.mapDeliveriesSettings(),
        invoiceSettings.mapInvoiceSettings(),
        paymentMethodSettings.mapPaymentMethodSettings(),
        recurringPaymentConsentSettings.mapRecurringPaymentConsentSettings(),
        costSummary.mapCartPurchaseCostSummary(),
        if (hasRequiredCodes()) requiredCodes.toPaymentRequiredCodes() else null,
        recurringPaymentConfigsList.map { it.toSubscriptionRecurringPaymentConfig() },
        if (hasCartSubscription()) cartSubscription.mapCartSubscription() else null,
        if (hasNoPackingDetails()) noPackingDetails.mapNoPackingDetails() else null,
        if (hasSaleAgreementNote()) saleAgreementNote.toMarkupString() else null,
        if (hasSummaryNextStepDescription()) summaryNextStepDescription else null,
        if (hasCurrentDeliveryAddress()) currentDeliveryAddress.currentUserDeliveryAddressFromProto() else null,
        isRecipientAddressValid,
        if (hasAnalytics()) analytics.mapPurchaseAnalytics() else null,
        if (hasNotificationPermissionPrompt()) {
            notificationPermissionPrompt.mapNotificationPermissionPrompt()
        } else {
            null
        },
    )

/**
 * Produces one domain preview per proto order, keeping proto order; an empty ordersList gives an
 * empty list. favourites is mapped without a presence check.
 */
fun DeliveriesSettingsProto.mapDeliveriesSettings(): DeliveriesSettings =
    DeliveriesSettings(
        ordersList.map { it.mapPurchaseFormOrderPreview() },
        favourites.mapDeliveryFavouritesSettings(),
    )

/**
 * title, subtitle, merchant, totalCost and deliveryConfig are converted unconditionally, while
 * description, deliveryError, orderType and legal become null when unset. If orderType is set to a
 * value outside the three listed cases, mapOrderType throws and the entire settings mapping fails
 * with it.
 */
fun PurchaseFormOrderPreviewProto.mapPurchaseFormOrderPreview(): PurchaseFormOrderPreview =
    PurchaseFormOrderPreview(
        title.toMarkupString(),
        subtitle.toMarkupString(),
        if (hasDescription()) description.toMarkupString() else null,
        merchant.toMerchant(),
        totalCost.toMoney(),
        itemCount,
        isSubscriptionRibbon,
        deliveryConfig.mapOrderDeliveryConfig(),
        productsPreviewsList.map { it.mapOrderProductPreview() },
        if (hasDeliveryError()) deliveryError.mapCartFormError() else null,
        if (hasOrderType()) orderType.mapOrderType() else null,
        if (hasLegal()) legal.mapOrderLegal() else null,
    )

/**
 * Both lists go through the same address mapper, so what separates the two kinds of address is
 * only which list an entry came from and its argument position.
 */
fun DeliveryFavouritesSettingsProto.mapDeliveryFavouritesSettings(): DeliveryFavouritesSettings =
    DeliveryFavouritesSettings(
        deliveryAddressesList.map { it.userDeliveryAddressFromProto() },
        deliveryForeignAddressesList.map { it.userDeliveryAddressFromProto() },
    )

/**
 * Each agreement becomes a consent through toConsent in proto order; note is read without a
 * presence check.
 */
fun OrderLegalProto.mapOrderLegal(): OrderLegal =
    OrderLegal(
        agreementsList.map { it.toConsent() },
        note.toMarkupString(),
    )

/**
 * Only the three listed constants are translated; any other constant the generated enum has
 * reaches the else branch and throws, with the value named in the message. A new proto order type
 * therefore needs its own branch here before stored settings carrying it can be read.
 */
fun OrderTypeProto.mapOrderType(): OrderType =
    when (this) {
        OrderTypeProto.ORDER_TYPE_REGULAR -> OrderType.REGULAR
        OrderTypeProto.ORDER_TYPE_GIFT_CARD -> OrderType.GIFT_CARD
        OrderTypeProto.ORDER_TYPE_DIGITAL -> OrderType.DIGITAL
        else -> throw IllegalArgumentException("Unknown OrderType: $this")
    }

/**
 * productCost, deliveryCost, totalCost and amountToPay are mapped without presence checks; only
 * totalCostWithoutDelivery can end up null. No amounts are computed here, so any relation between
 * them comes from the stored proto.
 */
fun CartPurchaseCostSummaryProto.mapCartPurchaseCostSummary(): CartPurchaseCostSummary =
    CartPurchaseCostSummary(
        productCost.toMoney(),
        deliveryCost.toMoney(),
        totalCost.toMoney(),
        amountToPay.toMoney(),
        if (hasTotalCostWithoutDelivery()) totalCostWithoutDelivery.toMoney() else null,
    )

/**
 * isInvoiceAddressChecked is copied as read, the current invoice is null when unset, and the
 * favourites are mapped unconditionally.
 */
fun InvoiceSettingsProto.mapInvoiceSettings(): InvoiceSettings =
    InvoiceSettings(
        isInvoiceAddressChecked,
        if (hasCurrentUserInvoice()) currentUserInvoice.userInvoiceFromProto() else null,
        favouritesSettings.mapInvoiceFavouritesSettings(),
    )

/**
 * Both configs use the same toPaymentConfig and are optional independently, so either, both or
 * neither may be null; only argument position tells the main config from the supplementary one.
 */
fun PaymentMethodSettingsProto.mapPaymentMethodSettings(): PaymentMethodSettings =
    PaymentMethodSettings(
        if (hasPaymentConfig()) paymentConfig.toPaymentConfig() else null,
        if (hasSupplementPaymentConfig()) supplementPaymentConfig.toPaymentConfig() else null,
        favourites.mapPaymentMethodFavouritesSettings(),
    )

/**
 * An unset consent yields a settings object holding null, not a null settings object.
 */
fun RecurringPaymentConsentSettingsProto.mapRecurringPaymentConsentSettings(): RecurringPaymentConsentSettings =
    RecurringPaymentConsentSettings(
        if (hasConsent()) consent.toConsent() else null,
    )

/**
 * variant has no presence check; consents keep proto order.
 */
fun CartSubscriptionProto.mapCartSubscription(): CartSubscription =
    CartSubscription(
        variant.mapSubscriptionVariant(),
        consentsList.map { it.toConsent() },
    )

/**
 * id, name, price and title are mapped unconditionally, while retailPrice, ribbon and description
 * are null when unset. name and title both pass through toMarkupString, so swapping their
 * positions would still compile.
 */
fun SubscriptionVariantProto.mapSubscriptionVariant(): SubscriptionVariant =
    SubscriptionVariant(
        id.toSubscriptionVariantId(),
        name.toMarkupString(),
        price.toMoney(),
        if (hasRetailPrice()) retailPrice.toMoney() else null,
        if (hasRibbon()) ribbon.toRibbon() else null,
        isSelected,
        title.toMarkupString(),
        if (hasDescription()) description.toMarkupString() else null,
    )

/**
 * Nine repeated lists, each mapped with mapUserDeliveryPoint; the kind of point is carried only by
 * which list, and so which argument, an entry belongs to, not by the entry itself. Empty lists
 * stay empty.
 */
fun DeliveryPointsFavouritesSettingsProto.mapDeliveryPointsFavouritesSettings(): DeliveryPointsFavouritesSettings =
    DeliveryPointsFavouritesSettings(
        packstationsList.map { it.mapUserDeliveryPoint() },
        postOfficesList.map { it.mapUserDeliveryPoint() },
        orlensList.map { it.mapUserDeliveryPoint() },
        zabkaStoresList.map { it.mapUserDeliveryPoint() },
        zabkaStoresByDpdPickupList.map { it.mapUserDeliveryPoint() },
        dpdPickupsList.map { it.mapUserDeliveryPoint() },
        orlenParcelsList.map { it.mapUserDeliveryPoint() },
        glsPickupsList.map { it.mapUserDeliveryPoint() },
        storesList.map { it.mapUserDeliveryPoint() },
    )

/**
 * Only the message string is kept, unconverted.
 */
fun CartFormErrorProto.mapCartFormError(): CartFormError =
    CartFormError(
        message,
    )

/**
 * ribbon is optional and becomes null when unset; text is always converted.
 */
fun NoPackingDetailsProto.mapNoPackingDetails(): NoPackingDetails =
    NoPackingDetails(
        if (hasRibbon()) ribbon.toRibbon() else null,
        text.toMarkupString(),
    )

/**
 * Translates the sixteen listed ids one-to-one; any other constant throws. It is reached from
 * mapDeliveryMethod and mapDeliveryMethodEncouragement, so one unknown id in any delivery method
 * list, current method or encouragement fails the whole settings conversion.
 */
fun DeliveryMethodIdProto.mapDeliveryMethodId(): DeliveryMethodId =
    when (this) {
        DeliveryMethodIdProto.COURIER -> DeliveryMethodId.COURIER
        DeliveryMethodIdProto.COURIER_HOME_DELIVERY -> DeliveryMethodId.COURIER_HOME_DELIVERY
        DeliveryMethodIdProto.POST -> DeliveryMethodId.POST
        DeliveryMethodIdProto.POINT_STORE -> DeliveryMethodId.POINT_STORE
        DeliveryMethodIdProto.POINT_PACKSTATION -> DeliveryMethodId.POINT_PACKSTATION
        DeliveryMethodIdProto.POINT_ORLEN_STATION -> DeliveryMethodId.POINT_ORLEN_STATION
        DeliveryMethodIdProto.POINT_ZABKA_STORE -> DeliveryMethodId.POINT_ZABKA_STORE
        DeliveryMethodIdProto.POINT_ZABKA_BY_DPD_PICKUP -> DeliveryMethodId.POINT_ZABKA_BY_DPD_PICKUP
        DeliveryMethodIdProto.POINT_DPD_PICKUP -> DeliveryMethodId.POINT_DPD_PICKUP
        DeliveryMethodIdProto.POINT_ORLEN_PARCEL -> DeliveryMethodId.POINT_ORLEN_PARCEL
        DeliveryMethodIdProto.POINT_GLS_PICKUP -> DeliveryMethodId.POINT_GLS_PICKUP
        DeliveryMethodIdProto.POINT_POST_OFFICE -> DeliveryMethodId.POINT_POST_OFFICE
        DeliveryMethodIdProto.DIGITAL -> DeliveryMethodId.DIGITAL
        DeliveryMethodIdProto.FOREIGN -> DeliveryMethodId.FOREIGN
        DeliveryMethodIdProto.COURIER_WITH_INSTALLATION -> DeliveryMethodId.COURIER_WITH_INSTALLATION
        DeliveryMethodIdProto.COURIER_PALLET_DELIVERY -> DeliveryMethodId.COURIER_PALLET_DELIVERY
        else -> throw IllegalArgumentException("Unknown DeliveryMethodId: $this")
    }

/**
 * Wraps the raw id as read.
 */
fun DeliveryPointIdProto.mapDeliveryPointId(): DeliveryPointId =
    DeliveryPointId(id)

/**
 * Both fields are mapped without presence checks.
 */
fun ProcessedCartSubscriptionBenefitProto.mapProcessedCartSubscriptionBenefit(): ProcessedCartSubscriptionBenefit =
    ProcessedCartSubscriptionBenefit(
        description.toMarkupString(),
        imageUrls.toImageUrls(),
    )

/**
 * Shared by the favourite point lists, an encouragement's point and a current point's value. id
 * and address are nested messages mapped without presence checks; name and description are copied
 * as plain strings and isBlocked as read.
 */
fun UserDeliveryPointProto.mapUserDeliveryPoint(): UserDeliveryPoint =
    UserDeliveryPoint(
        id.mapDeliveryPointId(),
        name,
        address.mapPointAddress(),
        isBlocked,
        description,
    )

/**
 * All three values are plain strings passed positionally, so their order must match the
 * PointAddress parameters or street, city and postal code would be swapped without a compile
 * error.
 */
fun PointAddressProto.mapPointAddress(): PointAddress =
    PointAddress(
        street,
        city,
        postalCode,
    )

/**
 * Maps each stored invoice in proto order; an empty list gives no favourites.
 */
fun InvoiceFavouritesSettingsProto.mapInvoiceFavouritesSettings(): InvoiceFavouritesSettings =
    InvoiceFavouritesSettings(
        userInvoicesList.map { it.userInvoiceFromProto() },
    )

/**
 * Each stored card goes through toPaymentCard in proto order.
 */
fun PaymentMethodFavouritesSettingsProto.mapPaymentMethodFavouritesSettings(): PaymentMethodFavouritesSettings =
    PaymentMethodFavouritesSettings(
        userPaymentCardsList.map { it.toPaymentCard() },
    )

/**
 * transactionsCount and isNewCustomer are copied as read. A present lastTransactionDate is handed
 * unchanged to the domain LocalDateTime constructor; when unset the result is null.
 */
fun PurchaseAnalyticsProto.mapPurchaseAnalytics(): PurchaseAnalytics =
    PurchaseAnalytics(
        transactionsCount,
        transactionsTotalAmount.toMoney(),
        isNewCustomer,
        if (hasLastTransactionDate()) LocalDateTime(lastTransactionDate) else null,
    )

/**
 * Only the image URL is carried over.
 */
fun OrderProductPreviewProto.mapOrderProductPreview(): OrderProductPreview =
    OrderProductPreview(
        imageUrl.toImageUrl(),
    )

/**
 * icon uses toImageUrls, the same helper used for delivery method images.
 */
fun OrderDeliveryRationaleProto.mapOrderDeliveryRationale(): OrderDeliveryRationale =
    OrderDeliveryRationale(
        message.toMarkupString(),
        icon.toImageUrls(),
    )

/**
 * Every non-list field is guarded by its has-accessor. isSelectorEnabled becomes a nullable
 * Boolean with three states: a proto without the field gives null, one with it set to false gives
 * false, so callers can tell "not sent" from false. currentOrderDeliveryMethod is mapped on its
 * own with the same mapper as the list entries, not looked up in orderDeliveryMethodsList.
 */
fun OrderDeliveryConfigProto.mapOrderDeliveryConfig(): OrderDeliveryConfig =
    OrderDeliveryConfig(
        if (hasDeliveryCost()) deliveryCost.toMoney() else null,
        if (hasDeliveryPointsFavouritesSettings()) deliveryPointsFavouritesSettings.mapDeliveryPointsFavouritesSettings() else null,
        orderDeliveryMethodsList.map { it.mapOrderDeliveryMethod() },
        if (hasCurrentOrderDeliveryMethod()) currentOrderDeliveryMethod.mapOrderDeliveryMethod() else null,
        if (hasCurrentDeliveryPoint()) currentDeliveryPoint.mapCurrentUserDeliveryPoint() else null,
        if (hasMessageSection()) messageSection.mapDeliveryMessageSection() else null,
        if (hasSavings()) savings.toDeliverySavings() else null,
        if (hasDeliveryMethodEncouragement()) deliveryMethodEncouragement.mapDeliveryMethodEncouragement() else null,
        if (hasStoreDeliveryMethodEncouragement()) storeDeliveryMethodEncouragement.toMarkupString() else null,
        if (hasSubscriptionEncouragement()) subscriptionEncouragement.toCartActionEncouragement() else null,
        deliveryMethodRationalesList.map { it.mapOrderDeliveryRationale() },
        if (hasIsSelectorEnabled()) isSelectorEnabled else null,
    )

/**
 * isAvailable is copied as read. unavailableMessage stays a raw string, while infoMessage and
 * shippingInfo go through toMarkupString. deliveryMethod is mapped without a presence check, so
 * its id is always passed to mapDeliveryMethodId.
 */
fun OrderDeliveryMethodProto.mapOrderDeliveryMethod(): OrderDeliveryMethod =
    OrderDeliveryMethod(
        isAvailable,
        if (hasUnavailableMessage()) unavailableMessage else null,
        deliveryMethod.mapDeliveryMethod(),
        if (hasMinCost()) minCost.toPrice() else null,
        if (hasPriceRibbon()) priceRibbon.toPriceRibbon() else null,
        if (hasInfoMessage()) infoMessage.toMarkupString() else null,
        if (hasDeliveryMethodRibbon()) deliveryMethodRibbon.toRibbon() else null,
        if (hasShippingInfo()) shippingInfo.toMarkupString() else null,
    )

/**
 * name and shortName are plain strings; only id and imageUrls are converted.
 */
fun DeliveryMethodProto.mapDeliveryMethod(): DeliveryMethod =
    DeliveryMethod(
        id.mapDeliveryMethodId(),
        name,
        shortName,
        imageUrls.toImageUrls(),
    )

/**
 * encouragementContent is always mapped; the method id, point, distance and reminder are each null
 * when unset, and distance is copied as the raw number.
 */
fun DeliveryMethodEncouragementProto.mapDeliveryMethodEncouragement(): DeliveryMethodEncouragement =
    DeliveryMethodEncouragement(
        encouragementContent.toCartActionEncouragement(),
        if (hasDeliveryMethodId()) deliveryMethodId.mapDeliveryMethodId() else null,
        if (hasDeliveryPoint()) deliveryPoint.mapUserDeliveryPoint() else null,
        if (hasDistance()) distance else null,
        if (hasCallToActionReminder()) callToActionReminder.toTooltipDetails() else null,
    )

/**
 * id is always mapped while the full point is optional, so a current point can be known by its id
 * alone with a null value.
 */
fun CurrentUserDeliveryPointProto.mapCurrentUserDeliveryPoint(): CurrentUserDeliveryPoint =
    CurrentUserDeliveryPoint(
        id.mapDeliveryPointId(),
        if (hasValue()) value.mapUserDeliveryPoint() else null,
    )

/**
 * ribbon is mapped with toPriceRibbon without a presence check, unlike the guarded priceRibbon in
 * mapOrderDeliveryMethod; message is kept as a raw string.
 */
fun DeliveryMessageSectionProto.mapDeliveryMessageSection(): DeliveryMessageSection =
    DeliveryMessageSection(
        message,
        ribbon.toPriceRibbon(),
    )

/**
 * The single message is converted to a mark-up string.
 */
fun PaymentMethodRationaleProto.mapPaymentMethodRationale(): PaymentMethodRationale =
    PaymentMethodRationale(
        message.toMarkupString(),
    )

/**
 * Both title and description are converted without presence checks; the root mapper calls this
 * only when the prompt is present.
 */
fun NotificationPermissionPromptProto.mapNotificationPermissionPrompt(): NotificationPermissionPrompt =
    NotificationPermissionPrompt(
        title.toMarkupString(),
        description.toMarkupString(),
    )
