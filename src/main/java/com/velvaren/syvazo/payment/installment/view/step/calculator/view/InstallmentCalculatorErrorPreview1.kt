/*
 * Preview helper that renders InstallmentCalculatorError for a single Error state, so each error
 * status can be viewed on its own.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Preview body for one error state, wrapped in VelvarenTheme. Retry does nothing.
 */
@Composable
private fun Preview(
    state: InstallmentCalculatorStepUiState.Error,
) {
    VelvarenTheme {
        // Only fillMaxWidth is passed here, but InstallmentCalculatorError adds fillMaxSize after
        // the caller's modifier, so the box still fills both dimensions.
        InstallmentCalculatorError(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onRetryClick = {},
        )
    }
}
