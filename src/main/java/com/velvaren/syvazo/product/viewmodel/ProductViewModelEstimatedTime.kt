package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails

/**
 * Estimated arrival tap: the bottom sheet details go unchanged to onDeliveryDetailsClick.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelEstimatedTime(private val viewModel: ProductViewModel): Function1<BottomSheetDetails, Unit> {
  override fun invoke(details: BottomSheetDetails) {
    estimatedTimeArrivalClicked(details)
  }
  fun estimatedTimeArrivalClicked(details: BottomSheetDetails) {
    viewModel.onDeliveryDetailsClick(details)
  }
}
