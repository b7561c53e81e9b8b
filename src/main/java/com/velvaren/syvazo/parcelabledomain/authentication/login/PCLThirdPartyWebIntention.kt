/*
 * Parcelable form of a third-party web login intention whose destination is wrapped in its
 * parcelable counterpart.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.ThirdPartyWebLoginIntention
import com.velvaren.syvazo.parcelabledomain.destination.PCLThirdPartyWebDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLThirdPartyWebIntention(
    val pclDestination: PCLThirdPartyWebDestination,
) : PCLLoginIntention() {

    /**
     * Wraps the domain destination through the parcelable type's constructor; toLoginIntention
     * reverses this with toDestination.
     */
    constructor(intention: ThirdPartyWebLoginIntention): this(
        PCLThirdPartyWebDestination(intention.destination)
    )

    override fun toLoginIntention(): ThirdPartyWebLoginIntention {
        return ThirdPartyWebLoginIntention(pclDestination.toDestination())
    }
}
