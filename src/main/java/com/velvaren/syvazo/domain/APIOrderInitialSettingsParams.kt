/*
 * Parameters for requesting initial order settings for a cart, built from the cart id plus
 * optional coupon, delivery and payment preferences.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId

/**
 * Only cartId is required. Data-class equality compares these Array properties by reference, not
 * by their contents.
 */
@JsonClass(generateAdapter = true)
data class APIOrderInitialSettingsParams(
    @Json(name = "cartId")
    val cartId: String,
    @Json(name = "coupon")
    val coupon: String? = null,
    @Json(name = "preferredDeliveryMethods")
    val preferredDeliveryMethods: Array<APIChosenDelivery>? = null,
    @Json(name = "preferredPayment")
    val preferredPayment: APIOrderInitialSettingsPaymentParams? = null,
    @Json(name = "unsupportedPaymentMethodIds")
    val unsupportedPaymentMethodIds: Array<PaymentMethodId>? = null
)
