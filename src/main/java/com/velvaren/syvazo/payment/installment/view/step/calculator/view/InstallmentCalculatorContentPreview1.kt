package com.velvaren.syvazo.payment.installment.view.step.calculator.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Shared preview body. The callbacks are no-ops, and VelvarenTheme is required because the content
 * reads its colors.
 */
@Composable
private fun Preview(
    state: InstallmentCalculatorStepUiState.Loaded,
) {
    VelvarenTheme {
        InstallmentCalculatorContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onVariantClick = {},
            onLoanTermChange = {},
            onLoanTermDrag = {},
            onLoanTermSubmit = {},
        )
    }
}
