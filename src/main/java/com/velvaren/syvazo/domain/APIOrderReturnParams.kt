/*
 * Carries the parameters of an order return request: the order, the products to return, the chosen
 * method and optional bank account details.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only bankAccountParams may be omitted from JSON; it then defaults to null.
 */
@JsonClass(generateAdapter = true)
data class APIOrderReturnParams(
        @Json(name = "orderId") val orderId: String,
        @Json(name = "productsToReturn") val productsToReturn: Array<APIProductToReturn>,
        @Json(name = "selectedMethodId") val selectedMethodId: APIOrderReturnMethodId,
        @Json(name = "bankAccountParams") val bankAccountParams: APIBankAccountParams? = null
)
