package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** How much of a product's content the backend holds: a simplified card or the full page. */
enum class APIProductContentType {
    @Json(name = "SIMPLIFIED") SIMPLIFIED,
    @Json(name = "FULL") FULL,
}
