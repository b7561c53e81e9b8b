/*
 * Renders InstallmentInfoRow at full available width with a state assigned from outside; if
 * Content runs before state is set, it throws UninitializedPropertyAccessException.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class InstallmentInfoRowPreviewContent {
  lateinit var state: InstallmentInfoRowUiState
  
  @Composable
  fun Content() {
    InstallmentInfoRow(
      modifier = Modifier.fillMaxWidth(),
      state = state
    )
  }
  
}
