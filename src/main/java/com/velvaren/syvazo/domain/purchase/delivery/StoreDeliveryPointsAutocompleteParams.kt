package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.cart.CartId

/** A typed query for the shop's stores that orders can be picked up in, for a cart's merchant order. */
data class StoreDeliveryPointsAutocompleteParams(
    val query: String,
    val cartId: CartId?,
    val merchantId: MerchantId?,
)
