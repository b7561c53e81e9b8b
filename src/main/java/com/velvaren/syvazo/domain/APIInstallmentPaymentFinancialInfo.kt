/*
 * Combines a required payment provider and a required array of financial details with an optional
 * markup footer that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentFinancialInfo(
    @Json(name = "paymentProvider") val paymentProvider: APIInstallmentPaymentProvider,
    @Json(name = "financialDetails") val financialDetails: Array<APIInstallmentPaymentFinancialDetail>,
    @Json(name = "footer") val footer: APIMarkupString? = null
) {
}
