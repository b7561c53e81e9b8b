/*
 * Parcelable counterpart of a renewal event, holding the offer before and after renewal together
 * with the payment method and renewal source. renewalSource is stored as the domain
 * SubscriptionRenewalSource itself rather than a PCL wrapper, so Parcelize must be able to write
 * that type directly.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.RenewalSubscriptionEvent
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLRenewalSubscriptionEvent(
    val renewalSource: SubscriptionRenewalSource,
    val previousSubscriptionOffer: PCLSubscriptionVariant,
    val currentSubscriptionOffer: PCLSubscriptionVariant,
    val paymentMethod: PCLChosenPaymentMethod,
) : PCLSubscriptionEvent() {

    constructor(event: RenewalSubscriptionEvent) : this(
        renewalSource = event.renewalSource,
        previousSubscriptionOffer = PCLSubscriptionVariant(event.previousSubscriptionVariant),
        currentSubscriptionOffer = PCLSubscriptionVariant(event.currentSubscriptionVariant),
        paymentMethod = PCLChosenPaymentMethod.fromDomain(event.paymentMethod),
    )

    override fun toSubscriptionEvent(): RenewalSubscriptionEvent = RenewalSubscriptionEvent(
        renewalSource = renewalSource,
        previousSubscriptionVariant = previousSubscriptionOffer.toSubscriptionVariant(),
        currentSubscriptionVariant = currentSubscriptionOffer.toSubscriptionVariant(),
        paymentMethod = paymentMethod.toDomain(),
    )
}
