package com.velvaren.syvazo.domain

import syvazo.PaymentMethod
import syvazo.a77
import syvazo.h77

/**
 * deliveryMethods and invoiceId have no default and must always be given. Every other field
 * defaults to null, so a caller passes only the options that apply to this order.
 */
@h77(generateAdapter = true)
data class APIOrdersParams(
    @a77(name = "deliveryMethods") val deliveryMethods: Array<APIChosenDelivery>,
    @a77(name = "invoiceId") val invoiceId: String,
    @a77(name = "cartId") val cartId: String? = null,
    @a77(name = "coupon") val coupon: String? = null,
    @a77(name = "paymentMethod") val paymentMethod: PaymentMethod? = null,
    @a77(name = "digitalInvoiceRequested") val digitalInvoiceRequested: Boolean? = null,
    @a77(name = "acceptedAgreements") val acceptedAgreements: Array<APIAcceptedAgreement>? = null,
    @a77(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod? = null,
    @a77(name = "supplementPaymentMethod") val supplementPaymentMethod: APIChosenPaymentMethod? = null,
    @a77(name = "productCost") val productCost: APIMoney? = null,
)
