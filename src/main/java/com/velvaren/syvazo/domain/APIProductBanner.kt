package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type and typeV2 are required; a missing or null one fails parsing, while absent title, text,
 * code and destinationUrl stay null.
 */
@JsonClass(generateAdapter = true)
data class APIProductBanner(
    @Json(name = "type") val type: Type,
    @Json(name = "typeV2") val typeV2: TypeV2,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
) {
    /** The banner's kind, as older app versions read it. */
    enum class Type { COUPON_TEXT, COUPON_CODE, MY_VELVAREN }

    /** The banner's kind: a text with a link, or a code to copy. */
    enum class TypeV2 { TEXT, CODE }
}
