/*
 * Renders InstallmentInfoPill with a state assigned from outside; state must be set before Content
 * runs, or the lateinit access throws.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class InstallmentInfoPillPreviewContent {
  lateinit var state: InstallmentInfoPillUiState
  
  @Composable
  fun Content() {
    InstallmentInfoPill(modifier = Modifier, state = state)
  }
  
}
