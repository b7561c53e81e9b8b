package com.velvaren.syvazo.gdprdomain.settings.consent

import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import io.reactivex.Completable

/**
 * Accepts and updates the user's optional consents and answers which partners they allow.
 */
interface ConsentManager {
    fun updateConsents(consents: List<GdprOptionalConsent>): Completable
    fun acceptAllConsents(): Completable
    fun hasPartnerConsent(partnerId: GdprPartnerCode): Boolean
    fun refreshConsents(): Completable
    fun getConsentedPartnerIds(): Set<Int>?
}
