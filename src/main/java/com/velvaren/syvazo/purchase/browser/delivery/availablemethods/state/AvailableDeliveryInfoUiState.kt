/*
 * Holds the delivery screen's load state, merchant name and category pages, and derives an
 * in-range selected page.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodCategoryUiState

@Immutable data class AvailableDeliveryInfoUiState(
  val state: AvailableDeliveryInfoState = AvailableDeliveryInfoState.LOADING,
  val merchantName: String,
  val categories: List<AvailableDeliveryMethodCategoryUiState> = emptyList(),
  val selectedCategoryIndex: Int = 0,
) {
  /**
   * With 3 categories, 5 clamps to 2; with none, to 0.
   */
  val coercedCategoryIndex get() = selectedCategoryIndex.coerceIn(0, (categories.size - 1).coerceAtLeast(0))

  /**
   * Empty categories never request a page switch.
   */
  fun shouldSwitchToPage(currentPage: Int): Boolean {
    return categories.isNotEmpty() && currentPage != coercedCategoryIndex
  }
}
