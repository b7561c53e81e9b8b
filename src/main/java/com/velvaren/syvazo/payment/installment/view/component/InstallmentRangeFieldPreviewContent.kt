/*
 * Shows InstallmentRangeField at full width with callbacks that discard all input. The state must
 * be assigned before Content is composed.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class InstallmentRangeFieldPreviewContent {
    /**
     * If Content reads this before it is assigned, the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: InstallmentRangeUiState

    private fun ignoreValueChange(it: String) = Unit
    private fun noOpAction() = Unit

    @Composable
    fun Content() {
        InstallmentRangeField(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onValueChange = { ignoreValueChange(it) },
            onKeyboardAction = { noOpAction() }
        )
    }
}
