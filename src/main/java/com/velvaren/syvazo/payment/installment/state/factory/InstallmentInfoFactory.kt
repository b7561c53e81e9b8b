/*
 * Turns the loan terms' list of selling points into a row of info pills, one pill per entry, kept
 * in order. Every pill uses the same single icon from the injected resources, and an empty list
 * gives a row with no items.
 */
package com.velvaren.syvazo.payment.installment.state.factory

import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.payment.installment.view.component.InstallmentInfoPillUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentInfoRowUiState
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class InstallmentInfoFactory(
    private val resources: InstallmentCalculatorResources
) {
    fun toInfoRowUiState(
        terms: InstallmentLoanTerms
    ) = InstallmentInfoRowUiState(
        items = terms.uspList.map { usp ->
            InstallmentInfoPillUiState(
                icon = resources.imageResId,
                text = MarkupTextUiState.fromMarkup(usp.value)
            )
        }
    )
}
