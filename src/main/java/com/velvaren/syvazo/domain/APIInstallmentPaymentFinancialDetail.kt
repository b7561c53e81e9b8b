/*
 * Holds one installment payment detail: a required markup title and a required markup description,
 * both read from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentFinancialDetail(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "description") val description: APIMarkupString
) {
}
