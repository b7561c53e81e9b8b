/*
 * Validated gift card data: cardId, code and charge must be present, and a missing footer defaults
 * to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIValidatedGiftCard(

    @Json(name = "cardId")
    val cardId: String,

    @Json(name = "code")
    val code: APIMarkupString,

    @Json(name = "charge")
    val charge: APIMarkupString,

    @Json(name = "footer")
    val footer: APIMarkupString? = null
)
