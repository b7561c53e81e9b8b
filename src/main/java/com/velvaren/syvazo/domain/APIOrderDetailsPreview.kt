package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** One recent order as the backend sends it: price and status texts, its products' previews and count, and its actions. */
data class APIOrderDetailsPreview(
    @Json(name = "price") val price: APIMarkupString,
    @Json(name = "status") val status: APIMarkupString,
    @Json(name = "itemPreviews") val itemPreviews: List<APIProductPreview>,
    @Json(name = "itemsCount") val itemsCount: Int,
    @Json(name = "actionsData") val actionsData: APIOrderActionData,
)
