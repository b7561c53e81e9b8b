/*
 * Request body carrying an action id and an order id, both required, serialized under those same
 * JSON names.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Deprecated("Deprecated request model.")
@JsonClass(generateAdapter = true)
data class APIPerformUserActionRequest(
    @Json(name = "actionId")
    val actionId: String,
    @Json(name = "orderId")
    val orderId: String
)
