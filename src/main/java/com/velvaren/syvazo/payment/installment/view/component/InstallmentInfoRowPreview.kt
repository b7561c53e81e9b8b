/*
 * Builds one preview row state whose items are the three sample pills from
 * InstallmentInfoPillPreview, in that provider's order.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class InstallmentInfoRowPreview : PreviewParameterProvider<InstallmentInfoRowUiState> {
  
  val pillPreview = InstallmentInfoPillPreview()
  
  fun rowState() =
    InstallmentInfoRowUiState(
      items = pillPreview.values.toList()
    )
  
  override val values: Sequence<InstallmentInfoRowUiState>
    get() = sequenceOf(rowState())
}
