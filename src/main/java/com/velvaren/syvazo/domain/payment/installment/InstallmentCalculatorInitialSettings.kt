/*
 * Starting state for the installment calculator: a list of variants plus loan terms.
 */
package com.velvaren.syvazo.domain.payment.installment

data class InstallmentCalculatorInitialSettings(
    val variants: List<InstallmentVariant>,
    val loanTerms: InstallmentLoanTerms,
) {
    fun getLoanTermCount(): Int = loanTerms.loanParameters.selectedLoanTermInMonths

    /**
     * The first variant with isSelected set wins, and null means none is flagged, which also makes
     * findSelectedVariantId null.
     */
    fun findSelectedVariant(): InstallmentVariant? = variants.firstOrNull { it.isSelected }
    fun findSelectedVariantId() = findSelectedVariant()?.id
}
