/*
 * Parcelable counterpart of a premium destination, whose only state is the subscription source,
 * converted on the way in and on the way out.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.PremiumDestination
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPremiumDestination(
    val pclSubscriptionSource: PCLSubscriptionSource
) : PCLDestination() {

    constructor(premiumDestination: PremiumDestination) : this(
        pclSubscriptionSource = PCLSubscriptionSource.fromSubscriptionSource(premiumDestination.subscriptionSource)
    )

    /**
     * Builds a new domain object on each call.
     */
    override fun toDestination(): PremiumDestination = PremiumDestination(pclSubscriptionSource.toSubscriptionSource())
}
