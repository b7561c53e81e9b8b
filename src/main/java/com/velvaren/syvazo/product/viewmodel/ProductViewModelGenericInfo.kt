package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails

/**
 * Same BottomSheetDetails input as the estimated-time callback, but routed to openBottomSheetDetails.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelGenericInfo(private val viewModel: ProductViewModel): Function1<BottomSheetDetails, Unit> {
  override fun invoke(details: BottomSheetDetails) {
    genericInfoClicked(details)
  }
  fun genericInfoClicked(details: BottomSheetDetails) {
    viewModel.openBottomSheetDetails(details)
  }
}
