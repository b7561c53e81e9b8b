/*
 * Holds immutable state for one benefit tile. isDestinationAvailable is stored apart from
 * destination, so code that builds this state must keep the two consistent; the preview sets it to
 * destination != null.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class BenefitUiState(
  val image: ImageUrls,
  val ribbon: RibbonUiState?,
  val title: MarkupTextUiState,
  val description: MarkupTextUiState,
  val destination: Destination?,
  val isDestinationAvailable: Boolean,
)
