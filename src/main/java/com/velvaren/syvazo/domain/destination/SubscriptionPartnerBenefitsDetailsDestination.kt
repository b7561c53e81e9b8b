package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.subscription.benefit.VelvarenPartnerBenefitId

/** Opens the subscription partner benefits details screen, with its benefitId. */
data class SubscriptionPartnerBenefitsDetailsDestination(
    val benefitId: VelvarenPartnerBenefitId,
) : Destination
