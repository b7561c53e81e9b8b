/*
 * Holds the minimum, maximum and selected loan term in months, plus the monthly amount as text.
 * Each JSON key equals its property name, and no property has a default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentLoanParameters(
  @Json(name="minimumLoanTermInMonths")
  val minimumLoanTermInMonths: Int,
  @Json(name="maximumLoanTermInMonths")
  val maximumLoanTermInMonths: Int,
  @Json(name="selectedLoanTermInMonths")
  val selectedLoanTermInMonths: Int,
  @Json(name="monthlyInstallmentAmount")
  val monthlyInstallmentAmount: String
) {
}
