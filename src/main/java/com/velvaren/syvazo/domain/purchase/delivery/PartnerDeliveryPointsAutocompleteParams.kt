package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.cart.CartId

/** A typed query for a partner's delivery points (parcel lockers, pickup points), for a cart's merchant order. */
data class PartnerDeliveryPointsAutocompleteParams(
    val type: MapDeliveryPointType,
    val query: String,
    val cartId: CartId?,
    val merchantId: MerchantId?,
)
