/*
 * Carries the partner benefit id to the benefit details screen as a parcelable value and exposes
 * its domain form again.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.benefit.VelvarenPartnerBenefitId
import com.velvaren.syvazo.parcelabledomain.subscription.benefit.PCLVelvarenPartnerBenefitId
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitDetailsArgs(val pclPartnerBenefitId: PCLVelvarenPartnerBenefitId) : Parcelable {
    constructor(partnerBenefitId: VelvarenPartnerBenefitId) : this(PCLVelvarenPartnerBenefitId(partnerBenefitId.value))

    /**
     * Declared outside the primary constructor, so Parcelize does not write it; it is recomputed
     * from pclPartnerBenefitId whenever an instance is built, including after unparceling.
     */
    val partnerBenefitId = pclPartnerBenefitId.toDomain()
}
