/*
 * Declares the promo shape for Moshi code generation. sortId, title and imageUrl must appear in
 * the JSON, while text, hint, destinationUrl and ribbon fall back to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBoxPromo(
    @Json(name = "sortId")
    val sortId: Int,
    @Json(name = "title")
    val title: APIMarkupString,
    @Json(name = "imageUrl")
    val imageUrl: String,
    @Json(name = "text")
    val text: APIMarkupString? = null,
    @Json(name = "hint")
    val hint: APIMarkupString? = null,
    @Json(name = "destinationUrl")
    val destinationUrl: String? = null,
    @Json(name = "ribbon")
    val ribbon: APIRibbon? = null
)
