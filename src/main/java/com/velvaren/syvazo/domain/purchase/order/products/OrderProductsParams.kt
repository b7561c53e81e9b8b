package com.velvaren.syvazo.domain.purchase.order.products

import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.form.OrderType

/** The products of one merchant's order of a cart, of one order type, to be listed. */
data class OrderProductsParams(
    val cartId: CartId,
    val merchantId: MerchantId,
    val orderType: OrderType,
)
