package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache

/**
 * Whether the user consented to a partner: every partner counts as accepted while GDPR is
 * disabled; otherwise the partner must be among those the accepted consents cover.
 */
class IsPartnerAccepted(
    private val dataManager: GdprSettingsDataManager,
    private val cache: GdprSettingsCache,
) {

    fun isAccepted(partner: GdprPartnerCode): Boolean {
        if (!dataManager.isGdprEnabled()) {
            return true
        }
        return cache.partnerIds?.contains(partner.value) ?: false
    }
}
