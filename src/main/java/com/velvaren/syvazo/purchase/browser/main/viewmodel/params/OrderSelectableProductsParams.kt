package com.velvaren.syvazo.purchase.browser.main.viewmodel.params

import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder

/**
 * One merchant's order of the cart whose products are selected or unselected together.
 */
data class OrderSelectableProductsParams(
    val cartId: CartId?,
    val order: CartOrder,
)
