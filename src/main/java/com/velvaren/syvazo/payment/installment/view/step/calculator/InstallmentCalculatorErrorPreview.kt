/*
 * Supplies a single error calculator state for previews, wrapping the status taken from the first
 * value of the shared content status preview provider.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepUiState
import com.velvaren.syvazo.ui.compose.status.ContentStatusPreviewProvider

internal class InstallmentCalculatorErrorPreview :
    PreviewParameterProvider<InstallmentCalculatorStepUiState.Error> {
    private val contentStatusPreview = ContentStatusPreviewProvider()

    override val values: Sequence<InstallmentCalculatorStepUiState.Error>
        get() = sequenceOf(errorState())

    private fun errorState() = InstallmentCalculatorStepUiState.Error(
        status = contentStatus(),
    )

    /**
     * Reads the state property of the provider's first value rather than passing that value
     * itself.
     */
    private fun contentStatus() = contentStatusPreview.values.first().state
}
