/*
 * Describes an installment how-to section: a required markup header plus an optional item array,
 * an optional cooperation text and an optional learn-more text, each defaulting to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentHowTo(
    @Json(name = "header") val header: APIMarkupString,
    @Json(name = "items") val items: Array<APIInstallmentPaymentHowToItem>? = null,
    @Json(name = "cooperation") val cooperation: APIMarkupString? = null,
    @Json(name = "learnMore") val learnMore: APIMarkupString? = null
) {
}
