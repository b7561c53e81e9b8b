/*
 * Holds minimum, maximum and selected terms in months without checking them, plus the monthly
 * amount as a String.
 */
package com.velvaren.syvazo.domain.payment.installment

data class InstallmentLoanParameters(
    val minimumLoanTermInMonths: Int,
    val maximumLoanTermInMonths: Int,
    val selectedLoanTermInMonths: Int,
    val monthlyInstallmentAmount: String,
)
