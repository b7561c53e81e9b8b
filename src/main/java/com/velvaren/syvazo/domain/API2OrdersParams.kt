/*
 * Holds the values Moshi maps to and from a JSON object. cartId and cartDeliveryDetails are
 * required, while the other seven properties default to null. Each property's JSON name is set
 * explicitly with @Json.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * generateAdapter = true has Moshi's code generator build a JsonAdapter for this class, so the
 * null defaults apply when JSON leaves out an optional property.
 */
@JsonClass(generateAdapter = true)
data class API2OrdersParams(
    @Json(name = "cartId") val cartId: String,
    @Json(name = "cartDeliveryDetails") val cartDeliveryDetails: APICartDeliveryDetails,
    @Json(name = "coupon") val coupon: String? = null,
    @Json(name = "invoiceId") val invoiceId: String? = null,
    @Json(name = "acceptedAgreements") val acceptedAgreements: Array<APIAcceptedAgreement>? = null,
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod? = null,
    @Json(name = "supplementPaymentMethod") val supplementPaymentMethod: APIChosenPaymentMethod? = null,
    @Json(name = "productCost") val productCost: APIMoney? = null,
    @Json(name = "purchaseId") val purchaseId: UUID? = null,
) {

}
