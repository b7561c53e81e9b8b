/*
 * Holds the id of a newly created order return and its required array of instruction details.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderReturnCreatedResponse(
    @Json(name = "orderReturnId") val orderReturnId: String,
    @Json(name = "instructions") val instructions: Array<APIOrderReturnInstructionDetail>
)
