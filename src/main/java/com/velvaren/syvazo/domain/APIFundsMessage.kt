package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/** A message about the user's funds: texts, amount, expiry, where it is shown and its link. */
@JsonClass(generateAdapter = true)
data class APIFundsMessage(
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: APIMarkupString,
    @Json(name = "amount") val amount: APIMoney,
    @Json(name = "expiresAt") val expiresAt: LocalDateTime? = null,
    @Json(name = "anchor") val anchor: Anchor? = null,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
    @Json(name = "linkText") val linkText: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "isActive") val isActive: Boolean = true,
) {
    /** Where the message is shown. */
    enum class Anchor { CART, PROFILE }
}
