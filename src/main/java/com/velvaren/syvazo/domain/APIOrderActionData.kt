/*
 * Describes an order's id, total cost, products and available actions as required JSON properties.
 * Refund details and an extend-pickup action are also included; they default to null when their
 * keys are absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderActionData(
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "totalCost")
    val totalCost: APIMoney,
    @Json(name = "products")
    val products: Array<APIOrderProduct>,
    @Json(name = "availableActions")
    val availableActions: Array<APIOrderAction>,
    @Json(name = "refundDetails")
    val refundDetails: APIOrderRefundDetails? = null,
    @Json(name = "extendPickupDateAction")
    val extendPickupDateAction: APIExtendPickupDateAction? = null
)
