/*
 * Bundles the brand slider box's event handlers: item clicks carrying a ProductId, brand page and
 * sponsored label clicks, product visibility reported as an Int, and the box being displayed. The
 * empty instance wires every handler to a no-op for callers with nothing to handle.
 */
package com.velvaren.syvazo.ui.compose.brandslider.actions

import androidx.compose.runtime.Stable
import com.velvaren.syvazo.domain.product.ProductId

@Stable
data class BrandSliderBoxCallbacks(
  val onItemClick: (ProductId) -> Unit,
  val onBrandPageClick: () -> Unit,
  val onSponsoredLabelClick: () -> Unit,
  val onProductVisible: (Int) -> Unit,
  val onDisplayed: () -> Unit,
) {
  companion object {
    val empty: BrandSliderBoxCallbacks = BrandSliderBoxCallbacks(
      onItemClick = ::noOpItemClick,
      onBrandPageClick = ::noOpBrandPageClick,
      onSponsoredLabelClick = ::noOpSponsoredLabelClick,
      onProductVisible = ::noOpProductVisible,
      onDisplayed = ::noOpDisplayed,
    )

    /**
     * The parameters are unused but required so each reference matches its handler's function
     * type; the Suppress annotation silences the warning.
     */
    private fun noOpItemClick(@Suppress("UNUSED_PARAMETER") productId: ProductId) = Unit
    private fun noOpBrandPageClick() = Unit
    private fun noOpSponsoredLabelClick() = Unit
    private fun noOpProductVisible(@Suppress("UNUSED_PARAMETER") position: Int) = Unit
    private fun noOpDisplayed() = Unit
  }
}
