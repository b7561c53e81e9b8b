/*
 * Parcelable form of a MerchantReviewDestination: it stores that destination's order id as a
 * PCLOnlineOrderId and rebuilds a MerchantReviewDestination from it in toDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.MerchantReviewDestination
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderReviewDestination(
    val pclOrderId: PCLOnlineOrderId
) : PCLDestination() {

    constructor(destination: MerchantReviewDestination) : this(PCLOnlineOrderId(destination.orderId))

    override fun toDestination(): Destination = MerchantReviewDestination(pclOrderId.toOnlineOrderId())
}
