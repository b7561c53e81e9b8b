/*
 * Declares a merchant summary for Moshi: id and name are required, while the five other fields may
 * be null or absent and then default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMerchantInfo(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
    @Json(name = "rating") val rating: APIRating? = null,
    @Json(name = "sellerTypeInfo") val sellerTypeInfo: APIMarkupString? = null,
    @Json(name = "logo") val logo: APIImageUrl? = null,
    @Json(name = "badge") val badge: APIRibbon? = null
)
