/*
 * Carries a first-subscription event through a Parcel by holding Parcelable counterparts of its
 * source, variant and payment method. The constructor maps each domain field to its PCL type
 * through that type's factory or constructor, and toSubscriptionEvent maps each one back.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.FirstSubscriptionEvent
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLFirstSubscriptionEvent(
    val source: PCLSubscriptionSource,
    val subscriptionVariant: PCLSubscriptionVariant,
    val paymentMethod: PCLChosenPaymentMethod,
) : PCLSubscriptionEvent() {

    constructor(event: FirstSubscriptionEvent) : this(
        source = PCLSubscriptionSource.fromSubscriptionSource(event.source),
        subscriptionVariant = PCLSubscriptionVariant(event.subscriptionVariant),
        paymentMethod = PCLChosenPaymentMethod.fromDomain(event.paymentMethod)
    )

    /**
     * Declares FirstSubscriptionEvent as the concrete return type, so callers holding this class
     * get it without a cast.
     */
    override fun toSubscriptionEvent(): FirstSubscriptionEvent = FirstSubscriptionEvent(
        source = source.toSubscriptionSource(),
        subscriptionVariant = subscriptionVariant.toSubscriptionVariant(),
        paymentMethod = paymentMethod.toDomain()
    )
}
