package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.domain.API2ValidateDeliveryParams
import com.velvaren.syvazo.domain.API2ValidatePaymentParams
import com.velvaren.syvazo.domain.APICartDeliveryDetails
import com.velvaren.syvazo.domain.APIChosenDelivery
import com.velvaren.syvazo.domain.APIDeliveryMethodId
import com.velvaren.syvazo.domain.APIExcludablePaymentMethodId
import com.velvaren.syvazo.domain.APIMarkupString
import com.velvaren.syvazo.domain.APIOrderPaymentDefaultSettings
import com.velvaren.syvazo.domain.APIPaymentMethodExpectation
import com.velvaren.syvazo.domain.APIValidateRecipientParams
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.payment.NotificationPermissionPrompt
import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery
import com.velvaren.syvazo.domain.purchase.delivery.OrdersDeliverySettings
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderPaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.OrdersPaymentSettings
import com.velvaren.syvazo.domain.purchase.recipient.DeliveryRecipientSettings
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentCard
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentConfig
import com.velvaren.syvazo.network.model.mappers.payment.toPaymentRequiredCodes
import com.velvaren.syvazo.network.model.toApiBody
import com.velvaren.syvazo.network.model.toMarkupString

/*
 * The cart's checks of the chosen deliveries, payment and recipient (PurchaseService.validateDelivery,
 * validatePayment, validateRecipient) and an unpaid order's payment settings (getOrderPaymentSettings).
 * The first commit's mappers for them (network/model/DomainToAPI.kt, mappers/purchase/PurchaseAPIToDomain.kt)
 * are held, of another generation of the API classes; these stand for them until they come in.
 */

/** The deliveries chosen for the cart's orders (those with a method) and the recipient's address. */
private fun List<OrderDelivery>.toApiCartDeliveryDetails(recipientAddressId: DeliveryAddressId) = APICartDeliveryDetails(
    mapNotNull { delivery ->
        delivery.deliveryMethodId?.let {
            APIChosenDelivery(delivery.merchant.id.value.toLong(), APIDeliveryMethodId.valueOf(it.name), delivery.deliveryPointId?.value)
        }
    }.toTypedArray(),
    recipientAddressId.value,
)

private fun List<ExcludedPaymentMethod>.toApiExcluded() = map { APIExcludablePaymentMethodId.valueOf(it.name) }.toTypedArray()

/** The deliveries to check: the cart, its orders' deliveries with the recipient, coupon, invoice and the methods left out. */
internal fun OrdersDeliverySettings.toApiValidateDeliveryParams(excluded: List<ExcludedPaymentMethod>) = API2ValidateDeliveryParams(
    cartId.value, deliveries.toApiCartDeliveryDetails(recipientAddressId), coupon?.code, invoiceId?.value, excluded.toApiExcluded(),
)

/** The payment to check: the deliveries, the method and its supplement, coupon, invoice, the methods expected and those left out. */
internal fun OrdersPaymentSettings.toApiValidatePaymentParams(excluded: List<ExcludedPaymentMethod>) = API2ValidatePaymentParams(
    cartId = cartId.value,
    cartDeliveryDetails = deliveries.toApiCartDeliveryDetails(recipientAddressId),
    chosenPaymentMethod = chosenPaymentMethod.toApiChosenMethod(),
    coupon = coupon?.code,
    invoiceId = invoiceId?.value,
    supplementPaymentMethod = supplementPaymentMethod?.toApiChosenMethod(),
    paymentMethodExpectations = paymentMethodExpectations?.map {
        APIPaymentMethodExpectation(it.paymentMethodId.toApiBody(), it.subtitle?.let { s -> APIMarkupString(s.value) })
    }?.toTypedArray(),
    unsupportedPaymentMethodIds = excluded.toApiExcluded(),
)

/** The recipient to check: the cart, the address, the invoice and the methods left out. */
internal fun DeliveryRecipientSettings.toApiValidateRecipientParams(excluded: List<ExcludedPaymentMethod>) = APIValidateRecipientParams(
    cartId.value, recipientAddressId.value, invoiceId?.value, excluded.toApiExcluded(),
)

/** How an unpaid order can be paid: the methods with the user's cards, the codes needed, the order's delivery methods and the prompt. */
internal fun APIOrderPaymentDefaultSettings.toPurchaseOrderPaymentSettings() = PurchaseOrderPaymentSettings(
    primaryPaymentConfig = paymentConfig.toPaymentConfig(creditCards.map { it.toPaymentCard() }),
    requiredCodes = requiredCodes?.toPaymentRequiredCodes(),
    partnerDeliveryMethodIds = chosenDeliveryMethods.map { DeliveryMethodId.valueOf(it.name) },
    notificationPermissionPrompt = notificationPermissionPrompt?.let { NotificationPermissionPrompt(it.title.toMarkupString(), it.description.toMarkupString()) },
)
