package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A delivery method: its id, name, description and icon. */
@JsonClass(generateAdapter = true)
data class APIDeliveryMethod(
    @Json(name = "id") val id: APIDeliveryMethodId,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "icon") val icon: APIImageUrl? = null
)
