package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class InstallmentDetailsUiState(
    val paymentProvider: InstallmentPaymentProviderUiState,
    val range: InstallmentRangeUiState,
    val rangeSlider: InstallmentRangeSliderUiState,
    val financialDetails: List<InstallmentFinancialDetailUiState>,
    val financialFooter: MarkupTextUiState?
) {
    /**
     * Shortcut to the term the slider stands at (in months), which the calculators submit, so code in
     * this module need not reach through rangeSlider.slider.
     */
    internal val rangeStepCount: Int
        get() = rangeSlider.slider.currentValue
}
