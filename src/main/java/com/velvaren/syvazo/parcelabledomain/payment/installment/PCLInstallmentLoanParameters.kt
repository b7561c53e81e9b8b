/*
 * Parcelable mirror of installment loan parameters: the allowed loan term range in months, the
 * selected term, and the monthly installment amount held as a string. Every field is an Int or
 * String, so the secondary constructor and toInstallmentLoanParameters pass values through
 * unchanged. Neither direction checks that the selected term lies between the minimum and the
 * maximum.
 */
package com.velvaren.syvazo.parcelabledomain.payment.installment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLInstallmentLoanParameters(
    val minimumLoanTermInMonths: Int,
    val maximumLoanTermInMonths: Int,
    val selectedLoanTermInMonths: Int,
    val monthlyInstallmentAmount: String,
) : Parcelable {

    constructor(parameters: InstallmentLoanParameters) : this(
        parameters.minimumLoanTermInMonths,
        parameters.maximumLoanTermInMonths,
        parameters.selectedLoanTermInMonths,
        parameters.monthlyInstallmentAmount,
    )

    fun toInstallmentLoanParameters(): InstallmentLoanParameters {
        return InstallmentLoanParameters(
            minimumLoanTermInMonths = minimumLoanTermInMonths,
            maximumLoanTermInMonths = maximumLoanTermInMonths,
            selectedLoanTermInMonths = selectedLoanTermInMonths,
            monthlyInstallmentAmount = monthlyInstallmentAmount,
        )
    }
}
