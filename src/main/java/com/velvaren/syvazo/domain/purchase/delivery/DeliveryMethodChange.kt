package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.store.StoreId

/** A merchant order's delivery switched to pickup: the order's merchant, the pickup point and the store, if known. */
data class DeliveryMethodChange(
    val merchantId: MerchantId,
    val userDeliveryPoint: UserDeliveryPoint?,
    val storeId: StoreId?,
)
