/*
 * Installment calculator starting settings: an array of payment variants plus loan terms, both
 * required when read from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentCalculatorInitialSettings(
    @Json(name = "installmentPaymentVariants") val installmentPaymentVariants: Array<APIInstallmentPaymentVariant>,
    @Json(name = "loanTerms") val loanTerms: APIInstallmentPaymentLoanTerms,
)
