/*
 * Holds a required cartId and cartDeliveryDetails plus optional coupon, invoiceId and
 * unsupportedPaymentMethodIds, which default to null, each mapped to the same-named JSON key by a
 * Moshi-generated adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class API2ValidateDeliveryParams(
    @Json(name = "cartId")
    val cartId: String,
    @Json(name = "cartDeliveryDetails")
    val cartDeliveryDetails: APICartDeliveryDetails,
    @Json(name = "coupon")
    val coupon: String? = null,
    @Json(name = "invoiceId")
    val invoiceId: String? = null,
    @Json(name = "unsupportedPaymentMethodIds")
    val unsupportedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null
)
