/*
 * Parcelable wrapper for a subscription-renewal destination that stores the domain renewal source
 * as it is, with no parcelable conversion type.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.SubscriptionRenewalDestination
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can only write this field if SubscriptionRenewalSource is itself a type that can go
 * into a Parcel.
 */
@Parcelize
data class PCLSubscriptionRenewalDestination(
    private val source: SubscriptionRenewalSource,
) : PCLDestination() {

    constructor(subscriptionRenewalDestination: SubscriptionRenewalDestination) : this(source = subscriptionRenewalDestination.source)

    override fun toDestination(): SubscriptionRenewalDestination = SubscriptionRenewalDestination(source = source)
}
