package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

/**
 * Sort info tap: the tooltip sheet arguments are passed on to openTooltipAndTrack as given.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelSortInfo(private val viewModel: ProductViewModel): Function1<TooltipDetailsSheetArgs, Unit> {
  override fun invoke(sheetArgs: TooltipDetailsSheetArgs) {
    sortInfoClicked(sheetArgs)
  }
  fun sortInfoClicked(sheetArgs: TooltipDetailsSheetArgs) {
    viewModel.openTooltipAndTrack(sheetArgs)
  }
}
