package com.velvaren.syvazo.domain.order.store

import com.velvaren.syvazo.domain.PagingInfo

/** A page of the user's store purchases. */
data class StoreOrderHistory(
    val offlineOrders: List<StoreOrder>,
    val pagingInfo: PagingInfo,
)
