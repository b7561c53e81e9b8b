/*
 * Declares the merchant details shape that Moshi reads and writes: five fields are required, and
 * only logoUrl may be absent, in which case it defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMerchantDetails(
    @Json(name = "shortName") val shortName : String,
    @Json(name = "longName") val longName: String,
    @Json(name = "description") val description: String,
    @Json(name = "textBoxes") val textBoxes: Array<APIBoxText>,
    @Json(name = "properties") val properties: Array<APIKeyValue>,
    @Json(name = "logoUrl") val logoUrl: String? = null
)
