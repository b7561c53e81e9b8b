package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails

/**
 * Estimated arrival tap: the bottom sheet details go unchanged to onDeliveryDetailsClick.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelEstimatedTime(private val viewModel: ProductViewModel): Function1<BottomSheetDetails, Unit> {
  override fun invoke(p0: BottomSheetDetails) {
    estimatedTimeArrivalClicked(p0)
  }
  fun estimatedTimeArrivalClicked(p0: BottomSheetDetails) {
    viewModel.onDeliveryDetailsClick(p0)
  }
}
