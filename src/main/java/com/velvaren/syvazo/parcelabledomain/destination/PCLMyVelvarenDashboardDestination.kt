/*
 * A parcelable form of the dashboard destination that keeps its subscription source as a
 * parcelable value.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.MyVelvarenDashboardDestination
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMyVelvarenDashboardDestination(
    val pclSubscriptionSource: PCLSubscriptionSource,
) : PCLDestination() {

    /**
     * Builds from the domain destination by converting its subscription source through
     * PCLSubscriptionSource.fromSubscriptionSource.
     */
    constructor(myVelvarenDashboardDestination: MyVelvarenDashboardDestination) : this(
        pclSubscriptionSource = PCLSubscriptionSource.fromSubscriptionSource(myVelvarenDashboardDestination.subscriptionSource),
    )

    /**
     * Reverses that conversion, turning the stored parcelable source back into a domain
     * subscription source.
     */
    override fun toDestination(): MyVelvarenDashboardDestination =
        MyVelvarenDashboardDestination(pclSubscriptionSource.toSubscriptionSource())
}
