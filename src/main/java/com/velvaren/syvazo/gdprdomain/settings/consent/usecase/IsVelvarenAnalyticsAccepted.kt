package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.gdprdomain.settings.consent.ConsentManager

/**
 * Whether the shop's own analytics may run: GDPR is disabled, or the user consented to every
 * partner that [GetVelvarenAnalyticsPartnerCodes] names.
 */
class IsVelvarenAnalyticsAccepted(
    private val consentManager: ConsentManager,
    private val partnerCodes: GetVelvarenAnalyticsPartnerCodes,
) {

    operator fun invoke(): Boolean {
        val accepted = consentManager.getConsentedPartnerIds() ?: return true
        return accepted.containsAll(partnerCodes.execute().map { it.code })
    }
}
