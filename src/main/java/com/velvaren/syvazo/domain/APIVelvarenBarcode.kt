/*
 * Holds a barcode decoded from JSON: its code text and an APIBarcodeType, both required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIVelvarenBarcode(
    @Json(name = "code") val code: String,
    @Json(name = "type") val type: APIBarcodeType
)
