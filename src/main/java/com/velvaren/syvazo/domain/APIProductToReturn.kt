/*
 * Holds a product to return: its id, its line ids and a quantity, all required in JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductToReturn(
    @Json(name = "id") val id: APIProductId,
    @Json(name = "lineIds") val lineIds: Array<String>,
    @Json(name = "quantity") val quantity: Int
)
