/*
 * Holds three required texts, title, description and button title, each mapped to the JSON key of
 * the same name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated("")
data class APISubscriptionPurchaseInfo(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "buttonTitle") val buttonTitle: String
)
