/*
 * Parcelable counterpart of an order details destination addressed by an order token rather than
 * an order id; the token is wrapped on construction and unwrapped in toDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.OrderDetailsTokenDestination
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderToken
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderDetailsTokenDestination(
    val pclOrderToken: PCLOnlineOrderToken
) : PCLDestination() {

    constructor(destination: OrderDetailsTokenDestination) : this(PCLOnlineOrderToken(destination.orderToken))

    override fun toDestination(): Destination = OrderDetailsTokenDestination(pclOrderToken.toOnlineOrderToken())
}
