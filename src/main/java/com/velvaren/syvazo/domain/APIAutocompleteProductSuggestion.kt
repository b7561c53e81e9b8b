/*
 * Holds one product entry of an autocomplete response: the id, markup title and image URL must be
 * present in JSON, while the sponsorship flag and ad fields fall back to defaults when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAutocompleteProductSuggestion(
    @Json(name = "productId")
    val productId: APIProductId,
    @Json(name = "title")
    val title: APIMarkupString,

    @Json(name = "imageUrl")
    val imageUrl: String,

    @Json(name = "isProductSponsored")
    val isProductSponsored: Boolean = false,

    @Json(name = "adInfo")
    val adInfo: String? = null,

    @Json(name = "adsConfig")
    val adsConfig: APIAdsConfiguration? = null,
)
