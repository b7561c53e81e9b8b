/*
 * Pairs an integer index with required markup text for one how-to step.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentHowToItem(
    @Json(name = "index") val index: Int,
    @Json(name = "text") val text: APIMarkupString
) {
}
