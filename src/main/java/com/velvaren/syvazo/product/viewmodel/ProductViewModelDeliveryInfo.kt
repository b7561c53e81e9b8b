package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/**
 * Passes the cart item id of the tapped delivery info on to openDeliveryMethodsInfo.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelDeliveryInfo(private val viewModel: ProductViewModel): Function1<CartItemId, Unit> {
  override fun invoke(cartItemId: CartItemId) {
    deliveryInfoClicked(cartItemId)
  }
  fun deliveryInfoClicked(cartItemId: CartItemId) {
    viewModel.openDeliveryMethodsInfo(cartItemId)
  }
}
