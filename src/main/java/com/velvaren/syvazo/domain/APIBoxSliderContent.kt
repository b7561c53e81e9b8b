package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The content of a product slider box: its products and, when it carries ads, their placement. */
data class APIBoxSliderContent(
    @Json(name = "products") val products: List<APIBoxProduct>,
    @Json(name = "adsPlacement") val adsPlacement: String? = null,
)
