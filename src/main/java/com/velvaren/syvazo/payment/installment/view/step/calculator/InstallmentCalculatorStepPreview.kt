/*
 * Combines the loading, loaded and error calculator states into one preview sequence, so the step
 * can be previewed in each of its top-level forms. The loaded and error entries reuse only the
 * first value of their own providers.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepUiState

internal class InstallmentCalculatorStepPreview : PreviewParameterProvider<InstallmentCalculatorStepUiState> {
    private val errorPreview = InstallmentCalculatorErrorPreview()
    private val contentPreview = InstallmentCalculatorContentPreview()

    override val values: Sequence<InstallmentCalculatorStepUiState>
        get() = sequenceOf(
            loadingState(),
            contentState(),
            errorState(),
        )

    /**
     * Loading is referenced without construction, so the same instance is returned each time.
     */
    private fun loadingState() = InstallmentCalculatorStepUiState.Loading

    private fun contentState() = contentPreview.values.first()

    private fun errorState() = errorPreview.values.first()
}
