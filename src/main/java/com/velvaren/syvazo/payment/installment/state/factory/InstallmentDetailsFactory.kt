/*
 * Turns the loan terms from the domain layer into the UI state of the installment details panel.
 * That state holds the payment provider, the typed loan term with its monthly amount, the slider,
 * the financial rows and an optional footer. The public method reads terms.financialInfo and
 * terms.loanParameters and hands each piece to one private extension. The class keeps no state, so
 * each call builds a fresh state.
 */
package com.velvaren.syvazo.payment.installment.state.factory

import com.velvaren.syvazo.domain.payment.installment.InstallmentFinancialDetail
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentProvider
import com.velvaren.syvazo.payment.installment.view.component.InstallmentDetailsUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentFinancialDetailUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentPaymentProviderUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentRangeSliderUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentRangeUiState
import com.velvaren.syvazo.ui.compose.range.slider.RangeSliderUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import org.koin.core.annotation.Factory

@Factory
class InstallmentDetailsFactory {

    /**
     * Both range and rangeSlider are built from the same loan parameters, so the typed term and
     * the slider position start out equal. The footer is null when the terms carry none, and the
     * financial detail rows keep their domain order.
     */
    fun createDetailsState(
        terms: InstallmentLoanTerms
    ) = InstallmentDetailsUiState(
        paymentProvider = terms.financialInfo.paymentProvider.toPaymentProviderUiState(),
        range = terms.loanParameters.toRangeUiState(),
        rangeSlider = terms.loanParameters.toRangeSliderUiState(),
        financialDetails = terms.financialInfo.financialDetails.map { it.toFinancialDetailUiState() },
        financialFooter = terms.financialInfo.footer?.let { MarkupTextUiState.fromMarkup(it.value) }
    )

    // region: private
    private fun InstallmentFinancialDetail.toFinancialDetailUiState() =
        InstallmentFinancialDetailUiState(
            header = MarkupTextUiState.fromMarkup(title.value),
            value = MarkupTextUiState.fromMarkup(description.value)
        )

    /**
     * Provider text is parsed as markup, while imageUrl is passed through as it is.
     */
    private fun InstallmentPaymentProvider.toPaymentProviderUiState() =
        InstallmentPaymentProviderUiState(
            text = MarkupTextUiState.fromMarkup(text.value),
            image = imageUrl
        )

    /**
     * The text field holds the selected term as a string, so 12 becomes "12". The monthly amount
     * is shown as plain text, not parsed as markup.
     */
    private fun InstallmentLoanParameters.toRangeUiState() = InstallmentRangeUiState(
        quantity = TextFieldUiState(
            value = selectedLoanTermInMonths.toString()
        ),
        amount = MarkupTextUiState.fromPlainText(monthlyInstallmentAmount)
    )

    /**
     * The month bounds become floats, so 3 and 24 months give 3f..24f. InstallmentLoanTermFactory
     * reads this range and rounds it back to whole months.
     */
    private fun InstallmentLoanParameters.toRangeSliderUiState() = InstallmentRangeSliderUiState(
        slider = RangeSliderUiState(
            range = minimumLoanTermInMonths.toFloat()..maximumLoanTermInMonths.toFloat(),
            currentValue = selectedLoanTermInMonths
        )
    )
    // endregion
}
