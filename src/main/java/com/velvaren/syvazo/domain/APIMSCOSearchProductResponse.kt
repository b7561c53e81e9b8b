/*
 * Pairs a found store product with a session id; both JSON keys are required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMSCOSearchProductResponse(
    @Json(name = "product") val product: APIStoreProduct,
    @Json(name = "sessionId") val sessionId: String
)
