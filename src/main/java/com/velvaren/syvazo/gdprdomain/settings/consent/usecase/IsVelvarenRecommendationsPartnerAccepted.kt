/*
 * Reports whether the VELVAREN_RECOMMENDATIONS partner is accepted by passing that code to the
 * injected IsPartnerAccepted use case instead of a facade.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode

class IsVelvarenRecommendationsPartnerAccepted(
    private val isPartnerAccepted: IsPartnerAccepted,
) {

    fun isAccepted(): Boolean {
        return isPartnerAccepted.isAccepted(GdprPartnerCode.VELVAREN_RECOMMENDATIONS)
    }
}
