package com.velvaren.syvazo.domain.purchase.cart.order.item

import com.velvaren.syvazo.domain.offer.Merchant

/** A cart item together with the merchant whose order holds it. */
data class MerchantCartItem(
    val merchant: Merchant,
    val item: CartItem,
) {
    /** The cart browser reads the item under this name. */
    val cartItem: CartItem get() = item
}
