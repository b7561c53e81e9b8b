package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** Why a product could not be reserved: the message, the quantities and the kind of error. */
data class APIProductReservationError(
    @Json(name = "title") val title: APIMarkupString? = null,
    @Json(name = "message") val message: APIMarkupString,
    @Json(name = "requestedQuantity") val requestedQuantity: Int? = null,
    @Json(name = "availableQuantity") val availableQuantity: Int? = null,
    @Json(name = "errorType") val errorType: ErrorType,
    @Json(name = "confirmButtonTitle") val confirmButtonTitle: String? = null,
    @Json(name = "cancelButtonTitle") val cancelButtonTitle: String? = null,
) {
    /** The kinds of reservation error. */
    enum class ErrorType { DUPLICATE_RESERVATION, PRICE_MISMATCH, RESERVATION_NOT_POSSIBLE }
}
