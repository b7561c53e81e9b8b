package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** A message of the customer-messaging inbox as the backend sends it: its id, title and text (markup and plain), image, link and date. */
data class APIMCCMessage(
    @Json(name = "id") val id: Long,
    @Json(name = "titleMarkup") val titleMarkup: APIMarkupString,
    @Json(name = "text") val text: String,
    @Json(name = "textMarkup") val textMarkup: APIMarkupString,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
    @Json(name = "date") val date: String? = null,
)
