package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An item of a product's buy box: its type, image, texts, ribbon, status and sheet. */
@JsonClass(generateAdapter = true)
data class APIBuyBoxWinnerItem(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: APIBuyBoxWinnerItemType,
    @Json(name = "image") val image: APIImageUrl? = null,
    @Json(name = "title") val title: APIMarkupString? = null,
    @Json(name = "subtitle") val subtitle: APIMarkupString? = null,
    @Json(name = "ribbon") val ribbon: APIPriceRibbon? = null,
    @Json(name = "statusIndicator") val statusIndicator: APIStatusIndicator? = null,
    @Json(name = "bottomSheet") val bottomSheet: APIBottomSheet? = null
)
