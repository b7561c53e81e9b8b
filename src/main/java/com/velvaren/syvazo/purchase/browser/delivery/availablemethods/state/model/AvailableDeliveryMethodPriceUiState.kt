/*
 * Price display for a delivery method: the regular price is always present, and the discount and
 * supplementary prices are optional.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable data class AvailableDeliveryMethodPriceUiState(
  val regularPrice: MarkupTextUiState,
  val discountPrice: MarkupTextUiState?,
  val regularSupplementaryPrice: MarkupTextUiState?,
  val discountSupplementaryPrice: MarkupTextUiState?,
) {
  /**
   * Runs the content only when either supplementary price exists, so nothing is emitted when both
   * are null.
   */
  @Composable fun IfSupplementaryPriceAvailable(runnable: @Composable () -> Unit) {
    val shouldRender = regularSupplementaryPrice != null || discountSupplementaryPrice != null
    if (shouldRender) runnable()
  }
}
