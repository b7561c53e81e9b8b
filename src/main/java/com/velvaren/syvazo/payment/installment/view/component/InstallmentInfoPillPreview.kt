/*
 * Supplies three sample pill states for Compose previews that take a PreviewParameterProvider; all
 * three share one info icon and differ only in their markup text.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.R
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class InstallmentInfoPillPreview : PreviewParameterProvider<InstallmentInfoPillUiState> {
  
  fun pillFirstInstallment() = InstallmentInfoPillUiState(
    icon = R.drawable.ic_info_pill,
    text = MarkupTextUiState.fromMarkup("Pierwsza rata za 60 dni")
  )
  
  fun pillQuickDecision() = InstallmentInfoPillUiState(
    icon = R.drawable.ic_info_pill,
    text = MarkupTextUiState.fromMarkup("Decyzja w 15 minut")
  )
  
  fun pillNoPayment() = InstallmentInfoPillUiState(
    icon = R.drawable.ic_info_pill,
    text = MarkupTextUiState.fromMarkup("Nie musisz w ogóle spłacać")
  )
  
  /**
   * Each read of this getter calls the factory functions again, so it builds new state objects
   * every time; InstallmentInfoRowPreview reads it to fill its row.
   */
  override val values: Sequence<InstallmentInfoPillUiState>
    get() = sequenceOf(
      pillFirstInstallment(),
      pillQuickDecision(),
      pillNoPayment()
    )
}
