package com.velvaren.syvazo.domain.gdpr

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.consent.GdprRequiredConsent

data class GdprPrivacyData(
    val version: String,
    val privacyInfo: MarkupString,
    val consentsInfo: MarkupString,
    val optionalConsents: List<GdprOptionalConsent>,
    val requiredConsents: List<GdprRequiredConsent>,
    val isAccepted: Boolean = false,
    val creationTime: LocalDateTime? = null,
    val isSyncedWithBackend: Boolean = false,
    val lastSyncAttemptTime: LocalDateTime? = null,
    val isAuthSyncedWithBackend: Boolean = false,
    val lastAuthSyncAttemptTime: LocalDateTime? = null,
) {

    /**
     * Also marks the whole data as accepted; required consents are left as they are.
     */
    fun acceptAllOptionalConsents(): GdprPrivacyData {
        val acceptedConsents = optionalConsents.map { it.copy(isAccepted = true) }
        return copy(
            optionalConsents = acceptedConsents,
            isAccepted = true
        )
    }

    fun updateOptionalConsents(
        consents: List<GdprOptionalConsent>
    ): GdprPrivacyData {
        // Only isAccepted is taken from a match by code. The first match wins, codes not already
        // present are ignored, and unmatched consents stay as they were.
        val updatedConsents = optionalConsents.map { oldConsent ->
            consents
                .find { newConsent -> newConsent.code == oldConsent.code }
                ?.let { newConsent -> oldConsent.copy(isAccepted = newConsent.isAccepted) }
                ?: oldConsent
        }
        return copy(
            optionalConsents = updatedConsents
        )
    }

    companion object {
        /**
         * Yields the partner codes of the accepted consents, each only once, without the partners
         * that a rejected consent also covers.
         */
        fun List<GdprOptionalConsent>.getCommonPartners(): Set<Int> {
            val acceptedPartners = filter { it.isAccepted }
                .flatMap { consent -> consent.partners.map { it.code } }
                .toSet()
            val partnersForRejectedOptionalConsents = filterNot { it.isAccepted }
                .flatMap { consent -> consent.partners.map { it.code } }
                .toSet()
            return acceptedPartners - partnersForRejectedOptionalConsents
        }
    }

}
