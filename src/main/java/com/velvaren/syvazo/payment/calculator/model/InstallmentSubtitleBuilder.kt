/*
 * Turns installment loan parameters into a markup subtitle by formatting the monthly amount and
 * the loan term through the calculator resources.
 */
package com.velvaren.syvazo.payment.calculator.model

import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorResources
import org.koin.core.annotation.Factory

@Factory
class InstallmentSubtitleBuilder(
    private val resources: InstallmentCalculatorResources,
) {
    fun buildSubtitle(parameters: InstallmentLoanParameters?): PCLMarkupString? {
        // Null parameters short-circuit to a null subtitle; inside run, both values are read from
        // the parameters object.
        return parameters?.run {
            val description = resources.getInstallmentDescription(
                monthlyInstallmentAmount,
                selectedLoanTermInMonths
            )
            PCLMarkupString(description)
        }
    }
}
