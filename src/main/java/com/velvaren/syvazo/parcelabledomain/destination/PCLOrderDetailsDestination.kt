/*
 * Parcelable order details destination keyed by an online order id, which the secondary
 * constructor wraps and toDestination unwraps again.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.OrderDetailsDestination
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderDetailsDestination(
    val pclOrderId: PCLOnlineOrderId
) : PCLDestination() {

    constructor(destination: OrderDetailsDestination) : this(PCLOnlineOrderId(destination.orderId))

    /**
     * Unwraps the parcelable id back to the domain order id.
     */
    override fun toDestination(): Destination = OrderDetailsDestination(pclOrderId.toOnlineOrderId())
}
