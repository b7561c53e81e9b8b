package com.velvaren.syvazo.domain

import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param deliveryMethods Metody dostawy.
 * @param invoiceId Identyfikator faktury.
 * @param cartId opcjonalne.
 * @param coupon kod kuponu
 * @param unsupportedPaymentMethodIds Lista ID nieobsługiwanych metod płatności
 */
@JsonClass(generateAdapter = true)
data class APIValidatePaymentParams(

    @Json(name = "deliveryMethods")
    val deliveryMethods: Array<APIChosenDelivery>,

    @Json(name = "invoiceId")
    val invoiceId: String,

    @Json(name = "chosenPaymentMethod")
    val chosenPaymentMethod: APIChosenPaymentMethod,

    @Json(name = "cartId")
    val cartId: String? = null,

    @Json(name = "coupon")
    val coupon: String? = null,

    @Json(name = "supplementPaymentMethod")
    val supplementPaymentMethod: APIChosenPaymentMethod? = null,

    @Json(name = "unsupportedPaymentMethodIds")
    val unsupportedPaymentMethodIds: Array<PaymentMethodId>? = null,
)
