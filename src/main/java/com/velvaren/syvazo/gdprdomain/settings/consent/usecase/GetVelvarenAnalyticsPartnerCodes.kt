package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode

/**
 * The codes that the shop's own analytics (the Hadoop events) need accepted before anything is
 * kept or sent: the shop's recommendations partner.
 */
class GetVelvarenAnalyticsPartnerCodes {

    /** A required code, as the consents and their partners number it. */
    data class PartnerCode(val code: Int)

    fun execute(): List<PartnerCode> = listOf(PartnerCode(GdprPartnerCode.VELVAREN_RECOMMENDATIONS.value))
}
