package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/** The backend's OnlineOrder as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIOnlineOrder(
    @Json(name = "id") val id: String,
    @Json(name = "price") val price: APIMoney,
    @Json(name = "status") val status: APIOnlineOrderStatus,
    @Json(name = "shipmentStatuses") val shipmentStatuses: Array<APIOrderShipmentStatus>,
    @Json(name = "submitDate") val submitDate: LocalDateTime,
    @Json(name = "products") val products: Array<APIOrderProduct>,
    @Json(name = "deliveryEstimation") val deliveryEstimation: APIOrderDeliveryEstimation? = null,
    @Json(name = "pickupPINs") val pickupPINs: Array<String>? = null,
)
