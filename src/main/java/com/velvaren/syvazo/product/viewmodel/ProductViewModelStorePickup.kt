/*
 * Adapts the store pickup tap to a () -> Unit callback that keeps the view model referenced for
 * its lifetime.
 */
package com.velvaren.syvazo.product.viewmodel

/**
 * No-argument callback; repeated calls each reach onClickAndCollectReservationClick separately.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelStorePickup(private val viewModel: ProductViewModel): Function0<Unit> {
  override fun invoke() {
    storePickupClicked()
  }
  fun storePickupClicked() {
    viewModel.onClickAndCollectReservationClick()
  }
}
