package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.order.online.OnlineOrderId

/** Opens the merchant review screen, with its orderId. */
data class MerchantReviewDestination(
    val orderId: OnlineOrderId,
) : Destination
