package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The boxes of products recommended on the account screen, as the backend sends them. */
data class APIRecommendedProducts(
    @Json(name = "boxes") val boxes: APIBoxesDefinition,
)
