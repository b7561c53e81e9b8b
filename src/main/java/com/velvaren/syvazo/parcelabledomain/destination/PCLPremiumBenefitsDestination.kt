/*
 * Carries a premium-benefits destination through a Parcel by holding only its subscription source,
 * in parcelable form.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.PremiumBenefitsDestination
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPremiumBenefitsDestination(
    val pclSubscriptionSource: PCLSubscriptionSource
) : PCLDestination() {

    /**
     * Converts the domain source with fromSubscriptionSource, and toDestination reverses it with
     * toSubscriptionSource.
     */
    constructor(premiumBenefitsDestination: PremiumBenefitsDestination) : this(
        pclSubscriptionSource = PCLSubscriptionSource.fromSubscriptionSource(premiumBenefitsDestination.subscriptionSource)
    )

    override fun toDestination(): PremiumBenefitsDestination = PremiumBenefitsDestination(pclSubscriptionSource.toSubscriptionSource())
}
