package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An outlet offer's delivery details. */
@JsonClass(generateAdapter = true)
data class APIOutletOfferDeliveryDetails(
    @Json(name = "title") val title: APIMarkupString? = null,
    @Json(name = "description") val description: APIMarkupString? = null,
    @Json(name = "ribbon") val ribbon: APIPriceRibbon? = null
)
