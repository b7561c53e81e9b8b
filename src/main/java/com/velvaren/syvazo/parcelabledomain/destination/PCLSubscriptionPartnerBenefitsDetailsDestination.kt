/*
 * Parcelable form of the partner-benefit details destination, holding the benefit id as a
 * parcelable id type.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.SubscriptionPartnerBenefitsDetailsDestination
import com.velvaren.syvazo.parcelabledomain.subscription.benefit.PCLVelvarenPartnerBenefitId
import kotlinx.parcelize.Parcelize

/**
 * Unlike its siblings, this is a plain class, so two instances with the same benefit id are not
 * equal.
 */
@Parcelize
class PCLSubscriptionPartnerBenefitsDetailsDestination(
    val pclPartnerBenefitId: PCLVelvarenPartnerBenefitId,
) : PCLDestination() {

    /**
     * Unwraps the raw value of the domain id and rewraps it directly rather than going through a
     * conversion helper.
     */
    constructor(partnerBenefitDetailsDestination: SubscriptionPartnerBenefitsDetailsDestination) : this(PCLVelvarenPartnerBenefitId(partnerBenefitDetailsDestination.benefitId.value))

    override fun toDestination(): SubscriptionPartnerBenefitsDetailsDestination {
        return SubscriptionPartnerBenefitsDetailsDestination(benefitId = pclPartnerBenefitId.toDomain())
    }
}
