/*
 * Parcelable wrapper for a subscription-offer destination that keeps only its subscription source,
 * held as a parcelable source type.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.SubscriptionOfferDestination
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionOfferDestination(
    private val pclSubscriptionSource: PCLSubscriptionSource,
) : PCLDestination() {

    /**
     * Converts from the domain destination; toDestination does the reverse, so both conversions
     * have to handle the same set of sources.
     */
    constructor(destination: SubscriptionOfferDestination) : this(PCLSubscriptionSource.fromSubscriptionSource(destination.source))

    override fun toDestination(): SubscriptionOfferDestination = SubscriptionOfferDestination(source = pclSubscriptionSource.toSubscriptionSource())
}
