/*
 * Tests how the partners allowed for data sharing are derived from GDPR optional consents, and how
 * a consent list merges into GdprPrivacyData by consent code.
 */
package com.velvaren.syvazo.domain.gdpr

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData.Companion.getCommonPartners
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.consent.withAcceptedCodes
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartner
import org.junit.Assert.assertEquals
import org.junit.Test

/** The partners the app may share data with follow the accepted consents, and a refusal wins. */
class GdprPrivacyDataTest {
    private fun partner(code: Int) = GdprPartner(code, "p$code", MarkupString(""))
    private fun consent(code: Int, vararg partners: Int) =
        GdprOptionalConsent(code, "c$code", MarkupString(""), partners.map(::partner))

    /**
     * Consent 1 covers partners 10 and 11, consent 2 covers 11 and 12, and consent 3 covers 13, so
     * partner 11 is shared by consents 1 and 2.
     */
    private val consents = listOf(consent(1, 10, 11), consent(2, 11, 12), consent(3, 13))

    @Test
    fun onlyPartnersOfAcceptedConsentsThatNoRefusedConsentCoversAreAllowed() {
        val accepted = consents.withAcceptedCodes(setOf(1, 3))

        // Accepting 1 and 3 gives partners 10, 11 and 13; refused consent 2 covers 11 and 12, so
        // 11 drops out and 10 and 13 remain. With nothing accepted the set is empty.
        assertEquals(setOf(10, 13), accepted.getCommonPartners())
        assertEquals(emptySet<Int>(), consents.getCommonPartners())
    }

    @Test
    fun updatedConsentsTakeTheAcceptanceOfTheConsentWithTheSameCode() {
        val data = GdprPrivacyData("1.0", MarkupString(""), MarkupString(""), consents, emptyList())

        // Code 2 matches an existing consent and takes its acceptance. Code 9 has no match, so it
        // is not added and the list keeps its three entries.
        val updated = data.updateOptionalConsents(listOf(consent(2).copy(isAccepted = true), consent(9).copy(isAccepted = true)))

        assertEquals(listOf(false, true, false), updated.optionalConsents.map { it.isAccepted })
    }
}
