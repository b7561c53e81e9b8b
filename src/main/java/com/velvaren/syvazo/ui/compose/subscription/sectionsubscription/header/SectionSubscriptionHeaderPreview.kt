/*
 * Supplies one fixed header state to Compose previews. It reuses the content sample from
 * SectionSubscriptionHeaderContentPreview, with a default SwitchUiState and a toggle callback that
 * does nothing.
 */
package com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.header

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.ui.compose.subscription.header.SectionSubscriptionHeaderContentPreview
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

class SectionSubscriptionHeaderPreview :
    PreviewParameterProvider<SectionSubscriptionHeaderUiState> {

  private val contentPreview = SectionSubscriptionHeaderContentPreview()

  val state =
      SectionSubscriptionHeaderUiState(
          switch = SwitchUiState(),
          onCheckedChanged = {},
          content = contentPreview.contentState,
      )

  /**
   * A single-element sequence, so each preview using this provider renders once.
   */
  override val values = sequenceOf(state)
}
