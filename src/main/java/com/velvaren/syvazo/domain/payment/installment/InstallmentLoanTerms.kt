/*
 * Combines markup points, loan parameters, financial info and a how-to section that may be null.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.MarkupString

data class InstallmentLoanTerms(
    val uspList: List<MarkupString>,
    val loanParameters: InstallmentLoanParameters,
    val financialInfo: InstallmentFinancialInfo,
    val howTo: InstallmentHowTo?
) {
    /**
     * Delegates to loanParameters, so the term is read from a single source.
     */
    fun getSelectedLoanTermInMonths(): Int {
        return loanParameters.selectedLoanTermInMonths
    }
}
