package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/** Another seller's offer of the same product: what to add to the cart, the seller, price and delivery. */
data class OtherOffer(
    val cartItemId: CartItemId,
    val merchantInfo: MerchantInfo,
    val price: Money,
    val delivery: Delivery,
    val installmentInfo: MarkupString?,
)
