/*
 * Pairs search criteria with the order history page they produced, for tracking.
 */
package com.velvaren.syvazo.order.history.model

import com.velvaren.syvazo.domain.order.online.OnlineOrderHistory

data class OnlineOrderMessage(
    val criteria: OnlineOrderSearchCriteria,
        val history: OnlineOrderHistory
)
