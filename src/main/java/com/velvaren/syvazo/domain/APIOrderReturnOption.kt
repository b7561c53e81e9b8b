package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The return an order offers: its title and the text that tells how. */
data class APIOrderReturnOption(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: APIMarkupString? = null,
)
