/*
 * Preview wrapper that draws InstallmentHowtoSection at full width for a given state, with no
 * extra layout.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun InstallmentHowtoSectionPreviewContent(state: InstallmentHowtoSectionUiState) {
    InstallmentHowtoSection(
        modifier = Modifier.fillMaxWidth(),
        state = state
    )
}
