package com.velvaren.syvazo.domain

import syvazo.PaymentMethodId
import syvazo.a77
import syvazo.h77

/**
 * @param deliveryMethods Metody dostawy.
 * @param invoiceId Identyfikator faktury.
 * @param cartId opcjonalne.
 * @param coupon kod kuponu
 * @param unsupportedPaymentMethodIds Lista ID nieobsługiwanych metod płatności
 */
@h77(generateAdapter = true)
data class APIValidatePaymentParams(

    @a77(name = "deliveryMethods")
    val deliveryMethods: Array<APIChosenDelivery>,

    @a77(name = "invoiceId")
    val invoiceId: String,

    @a77(name = "chosenPaymentMethod")
    val chosenPaymentMethod: APIChosenPaymentMethod,

    @a77(name = "cartId")
    val cartId: String? = null,

    @a77(name = "coupon")
    val coupon: String? = null,

    @a77(name = "supplementPaymentMethod")
    val supplementPaymentMethod: APIChosenPaymentMethod? = null,

    @a77(name = "unsupportedPaymentMethodIds")
    val unsupportedPaymentMethodIds: Array<PaymentMethodId>? = null,
)
