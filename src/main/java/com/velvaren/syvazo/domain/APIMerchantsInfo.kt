package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** What the product page says about the merchants of a product. */
@JsonClass(generateAdapter = true)
data class APIMerchantsInfo(
    @Json(name = "text") val text: APIMarkupString? = null,
    @Json(name = "sortOrderInfo") val sortOrderInfo: APIMerchantSortOrderInfo? = null,
    @Json(name = "count") val count: Int? = null
)
