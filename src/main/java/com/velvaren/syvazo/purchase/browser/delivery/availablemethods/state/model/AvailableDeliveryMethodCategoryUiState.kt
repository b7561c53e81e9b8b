/*
 * One category page of delivery methods, grouped into sections with an optional banner and footer.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.markup.collapsible.MarkupInfoBannerCollapsibleUiState

@Immutable data class AvailableDeliveryMethodCategoryUiState(
  val header: String,
  val topBanner: MarkupInfoBannerCollapsibleUiState?,
  val sections: List<AvailableDeliveryMethodSectionUiState>,
  val footer: Label?,
) {
  /**
   * Flattened once in section order; as a body property it is left out of equals.
   */
  val items = sections.flatMap { it.items }
}
