/*
 * Feeds the two ready-made button states, ButtonUiState.default and ButtonUiState.disabled, into
 * previews in that order.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import kotlin.sequences.Sequence

class GdprPrivacySettingsButtonsPreview : PreviewParameterProvider<ButtonUiState> {
  override val values: Sequence<ButtonUiState> = sequenceOf(
    ButtonUiState.default,
    ButtonUiState.disabled
  )
}
