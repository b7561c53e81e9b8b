/*
 * Pairs one page of online orders with the paging info that describes it.
 */
package com.velvaren.syvazo.domain.order.online

import com.velvaren.syvazo.domain.PagingInfo

data class OnlineOrderHistory(
    val orders: List<OnlineOrder>,
    val pagingInfo: PagingInfo
)
