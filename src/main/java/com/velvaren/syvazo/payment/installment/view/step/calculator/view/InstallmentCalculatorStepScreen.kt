/*
 * Shows the installment calculator step by choosing a view from its UI state: a loading view, the
 * loaded calculator content, or an error view. Callbacks go unchanged to the child that uses them,
 * so the content gets the variant and loan-term handlers and the error view gets only retry.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepUiState

@Composable
fun InstallmentCalculatorStepScreen(
    modifier: Modifier = Modifier,
    state: InstallmentCalculatorStepUiState,
    onVariantClick: (InstallmentVariantId) -> Unit,
    onRetryClick: () -> Unit,
    onLoanTermChange: (String) -> Unit,
    onLoanTermDrag: (Int) -> Unit,
    onLoanTermSubmit: () -> Unit,
) {
    when (state) {
        is InstallmentCalculatorStepUiState.Loading -> {
            InstallmentCalculatorLoading(modifier = modifier)
        }
        is InstallmentCalculatorStepUiState.Loaded -> {
            // The state is smart-cast to Loaded here. Loan-term edits arrive as text, drags as an
            // Int, and submit carries no value.
            InstallmentCalculatorContent(
                modifier = modifier,
                state = state,
                onVariantClick = onVariantClick,
                onLoanTermChange = onLoanTermChange,
                onLoanTermDrag = onLoanTermDrag,
                onLoanTermSubmit = onLoanTermSubmit,
            )
        }
        is InstallmentCalculatorStepUiState.Error -> {
            InstallmentCalculatorError(
                modifier = modifier,
                state = state,
                onRetryClick = onRetryClick,
            )
        }
    }
}

@Composable
private fun Preview(state: InstallmentCalculatorStepUiState) {
    // Renders any given state at full height with callbacks that do nothing.
    InstallmentCalculatorStepScreen(
        state = state,
        onVariantClick = {},
        onRetryClick = {},
        onLoanTermChange = {},
        onLoanTermDrag = {},
        onLoanTermSubmit = {},
        modifier = Modifier.fillMaxHeight(),
    )
}
