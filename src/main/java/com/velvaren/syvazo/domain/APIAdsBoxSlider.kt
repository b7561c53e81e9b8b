/*
 * Holds one ad slider box parsed from JSON, with its products, ad configuration and tooltip; only
 * destinationUrl is optional. Because products is an Array, the generated equals and hashCode
 * compare it by reference, not by contents.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAdsBoxSlider (
    @Json(name = "title"          ) val title          : String,
    @Json(name = "imageUrl"       ) val imageUrl       : String,
    @Json(name = "products"       ) val products       : Array<APIAdsProduct>,
    @Json(name = "adInfo"         ) val adInfo         : String,
    @Json(name = "adConfig"       ) val adConfig       : APIAdsConfiguration,
    @Json(name = "adsTooltip"     ) val adsTooltip     : APITooltip,
    @Json(name = "destinationUrl" ) val destinationUrl : String? = null
)
