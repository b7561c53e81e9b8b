/*
 * Describes one cashback shipment as read from JSON. Status and both money amounts are required,
 * while order id, receipt id and return date default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APICashbackShipment(
	@Json(name = "cashbackStatus") val cashbackStatus: APICashbackStatus,
	@Json(name = "cashbackAmount") val cashbackAmount: APIMoney,
	@Json(name = "shipmentAmount") val shipmentAmount: APIMoney,
	@Json(name = "orderId") val orderId: String? = null,
	@Json(name = "receiptId") val receiptId: String? = null,
	@Json(name = "returnDate") val returnDate: LocalDateTime? = null
)
