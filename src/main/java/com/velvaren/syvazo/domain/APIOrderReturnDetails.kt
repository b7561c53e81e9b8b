/*
 * Describes the full details of an order return as Moshi reads them, with every property required.
 * Because products and returnInstruction are arrays, the data class equals and hashCode compare
 * them by reference rather than by content.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderReturnDetails(
        @Json(name = "summary")
        val summary: APIOrderReturn,
        @Json(name = "products")
        val products: Array<APIOrderReturnProductDetails>,
        @Json(name = "deliveryInfo")
        val deliveryInfo: APIOrderReturnDeliveryDetails,
        @Json(name = "paymentReturnInfo")
        val paymentReturnInfo: String,
        @Json(name = "returnInstruction")
        val returnInstruction: Array<APIOrderReturnInstructionDetail>
)
