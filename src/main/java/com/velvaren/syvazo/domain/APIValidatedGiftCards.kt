/*
 * Validated gift card list: allowAddAnother and cards must be present, and a missing footer
 * defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIValidatedGiftCards(

    @Json(name = "allowAddAnother")
    val allowAddAnother: Boolean,

    @Json(name = "cards")
    val cards: Array<APIValidatedGiftCard>,

    @Json(name = "footer")
    val footer: APIMarkupString? = null
)
