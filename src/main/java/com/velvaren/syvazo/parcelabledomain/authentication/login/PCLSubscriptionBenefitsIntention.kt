/*
 * Carries a subscription benefits login intention as a Parcelable, storing its source in
 * parcelable form and rebuilding the domain intention from it on demand.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.SubscriptionBenefitsIntention
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionBenefitsIntention(
    val pclSource: PCLSubscriptionSource,
) : PCLLoginIntention() {

    /**
     * Converts the domain source via the companion factory before storing it, so only the
     * parcelable form is kept.
     */
    constructor(intention: SubscriptionBenefitsIntention): this(
        PCLSubscriptionSource.fromSubscriptionSource(intention.source)
    )

    override fun toLoginIntention(): SubscriptionBenefitsIntention {
        return SubscriptionBenefitsIntention(pclSource.toSubscriptionSource())
    }
}
