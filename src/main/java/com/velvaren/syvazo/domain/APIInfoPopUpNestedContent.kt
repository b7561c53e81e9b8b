package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/** A number that an info pop-up shows within its text. */
@JsonClass(generateAdapter = true)
data class APIInfoPopUpNestedContent(
    @Json(name = "value") val value: BigDecimal? = null
)
