/*
 * Parcelable order history destination that stores the domain OrderHistoryType as is, with no
 * wrapper type, and copies it in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.OrderHistoryDestination
import com.velvaren.syvazo.domain.order.OrderHistoryType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderHistoryDestination(
    val orderHistoryType: OrderHistoryType
) : PCLDestination() {

    constructor(destination: OrderHistoryDestination) : this(destination.orderHistoryType)

    override fun toDestination(): Destination = OrderHistoryDestination(orderHistoryType)
}
