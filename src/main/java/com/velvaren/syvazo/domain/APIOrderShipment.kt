/*
 * Describes one order shipment as it is exchanged in JSON. It has seven required values and five
 * optional ones that default to null when absent. The generated Moshi adapter reads and writes it
 * field by field.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Constructor parameters 7 to 11 are the ones with defaults, so the adapter tracks exactly those
 * positions in its bit mask.
 */
@JsonClass(generateAdapter = true)
data class APIOrderShipment(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "price") val price: APIMoney,
    @param:Json(name = "totalProductsPrice") val totalProductsPrice: APIMoney,
    @param:Json(name = "deliveryDetails") val deliveryDetails: APIShipmentDeliveryDetails,
    @param:Json(name = "products") val products: Array<APIOrderProductDetails>,
    @param:Json(name = "status") val status: APIOrderShipmentStatus,
    @param:Json(name = "availableActions") val availableActions: Array<APIShipmentAction>,
    @param:Json(name = "invoice") val invoice: APIShipmentInvoice? = null,
    @param:Json(name = "deliveryEstimation") val deliveryEstimation: APIOrderDeliveryEstimation? = null,
    @param:Json(name = "pickupPIN") val pickupPIN: String? = null,
    @param:Json(name = "fulfillmentStatusMessage") val fulfillmentStatusMessage: APIMarkupString? = null,
    @param:Json(name = "extendPickupDateMessage") val extendPickupDateMessage: APIMarkupString? = null
)
