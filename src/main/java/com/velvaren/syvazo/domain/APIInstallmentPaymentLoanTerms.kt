/*
 * Groups uspList, the loan parameters, the financial info and an optional how-to section; only
 * howTo may be omitted from the JSON, in which case it becomes null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentLoanTerms(
  @Json(name="uspList")
  val uspList: Array<APIMarkupString>,
  @Json(name="loanParameters")
  val loanParameters: APIInstallmentPaymentLoanParameters,
  @Json(name="financialInfo")
  val financialInfo: APIInstallmentPaymentFinancialInfo,
  @Json(name="howTo")
  val howTo: APIInstallmentPaymentHowTo? = null
) {
}
