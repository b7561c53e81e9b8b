/*
 * Previews PaymentErrorScreen once for each of three predefined PaymentErrorUiState values. Only
 * the state is passed, so the button callbacks keep their no-op defaults.
 */
package com.velvaren.syvazo.purchase.error.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.purchase.error.viewmodel.state.PaymentErrorUiState

private class PaymentErrorScreenPreview : PreviewParameterProvider<PaymentErrorUiState> {
    /**
     * Each state in the sequence becomes a separate preview rendering.
     */
    override val values = sequenceOf(
        PaymentErrorUiState.Loading,
        PaymentErrorUiState.GeneralError,
        PaymentErrorUiState.MarkupTextError
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(PaymentErrorScreenPreview::class) state: PaymentErrorUiState
) {
    PaymentErrorScreen(
        state = state
    )
}
