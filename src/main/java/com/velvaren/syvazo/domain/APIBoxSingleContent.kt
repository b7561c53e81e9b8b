package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The content of a product page's single-product box: the one product it shows. */
data class APIBoxSingleContent(
    @Json(name = "product") val product: APIBoxProduct,
)
