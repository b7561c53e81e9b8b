package com.velvaren.syvazo.gdprdomain.provider

import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdomain.settings.consent.ConsentManager
import com.velvaren.syvazo.providers.AcceptedPartnersProvider

/**
 * The accepted partners' codes for the "cp" header and cookie, comma separated in ascending
 * order; null while GDPR is disabled or the user has not decided yet.
 */
class DefaultAcceptedPartnersProvider(
    private val consentManager: ConsentManager,
    private val dataManager: GdprSettingsDataManager,
) : AcceptedPartnersProvider {

    override val acceptedPartners: String?
        get() {
            if (!dataManager.isGdprEnabled()) return null
            return consentManager.getConsentedPartnerIds()?.sorted()?.joinToString(",")
        }
}
