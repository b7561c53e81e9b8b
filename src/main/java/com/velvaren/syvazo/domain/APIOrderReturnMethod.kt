/*
 * Describes one return method by id, name and availability; additionalInfo may be omitted and then
 * defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderReturnMethod(
    @Json(name = "id") val id: APIOrderReturnMethodId,
    @Json(name = "name") val name: String,
    @Json(name = "isAvailable") val isAvailable: Boolean,
    @Json(name = "additionalInfo") val additionalInfo: String? = null,
)
