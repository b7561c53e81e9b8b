/*
 * Shows an error step as a ContentStatus centred in a box that fills the available size, and wires
 * the status button to onRetryClick. The vertical scroll lets a status that is taller than the
 * screen still be reached.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepUiState
import com.velvaren.syvazo.ui.compose.status.ContentStatus

@Composable
fun InstallmentCalculatorError(
    modifier: Modifier = Modifier,
    state: InstallmentCalculatorStepUiState.Error,
    onRetryClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center,
    ) {
        ContentStatus(
            state = state.status,
            onButtonClick = onRetryClick,
        )
    }
}
