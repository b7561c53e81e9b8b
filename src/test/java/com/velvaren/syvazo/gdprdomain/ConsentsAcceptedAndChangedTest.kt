/*
 * Wires the real consent manager, acceptance use cases and partner checks over an in-memory store
 * and cache, then drives them as the app would. It accepts everything, refuses one consent,
 * switches GDPR off, and merges a minor server version. The store and cache objects are shared by
 * the manager, IsPartnerAccepted and the header provider, so what the manager writes is what the
 * checks read back. Sync with the backend is replaced by a Completable that completes at once, so
 * no network is involved.
 */
package com.velvaren.syvazo.gdprdomain

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.gdpr.GdprBottomSheetData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartner
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsBundle
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdata.sync.SyncConsentsAuth
import com.velvaren.syvazo.gdprdomain.provider.DefaultAcceptedPartnersProvider
import com.velvaren.syvazo.gdprdomain.settings.cases.UpdateMinorVersion
import com.velvaren.syvazo.gdprdomain.settings.consent.ConsentChangeTrigger
import com.velvaren.syvazo.gdprdomain.settings.consent.VelvarenConsentManager
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.AcceptConsents
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.GetVelvarenAnalyticsPartnerCodes
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenAnalyticsAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.UpdateConsentAcceptance
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Accepting every consent, then refusing one, through the consent manager and the partner checks. */
class ConsentsAcceptedAndChangedTest {

    private val stored = StoredGdprSettings()
    private val cache = GdprSettingsCache()
    private val manager = VelvarenConsentManager(
        dataManager = stored,
        acceptGdprSettings = AcceptConsents(stored),
        gdprStateHolder = cache,
        notifyConsentUpdate = ConsentChangeTrigger(),
        syncConsentsAuth = object : SyncConsentsAuth {
            // Completing immediately lets the manager's sync step succeed for any settings and
            // either forceSync value.
            override fun sync(localSettings: GdprPrivacyData, forceSync: Boolean) = Completable.complete()
        },
        updateConsentAcceptance = UpdateConsentAcceptance(stored),
    )
    /**
     * Reads the same store and cache the manager writes, so its answers follow the manager's
     * changes with no extra refresh.
     */
    private val isPartnerAccepted = IsPartnerAccepted(stored, cache)
    private val analyticsAccepted = IsVelvarenAnalyticsAccepted(manager, GetVelvarenAnalyticsPartnerCodes())
    /**
     * As the assertions show, the header holds accepted partner codes joined by commas, or null
     * before anything is accepted or with GDPR off.
     */
    private val header = DefaultAcceptedPartnersProvider(manager, stored)

    @Test
    fun acceptingAllThenRefusingOneConsentChangesThePartnersThatMayRun() {
        // Before any acceptance, the stored consents are not accepted, so a partner check fails
        // and no header is produced.
        assertFalse(isPartnerAccepted.isAccepted(GdprPartnerCode.FIREBASE))
        assertNull(header.acceptedPartners)

        manager.acceptAllConsents().blockingAwait()

        assertTrue(stored.settings.data.isAccepted)
        assertTrue(isPartnerAccepted.isAccepted(GdprPartnerCode.FIREBASE))
        assertTrue(analyticsAccepted())
        // Both optional consents are accepted, so both partners' codes appear in the header.
        assertEquals("1,9", header.acceptedPartners)

        // Refuses only consent code 2, the recommendations consent in StoredGdprSettings, and
        // keeps code 1 accepted.
        val refused = stored.settings.data.optionalConsents.map { it.copy(isAccepted = it.code != 2) }
        manager.updateConsents(refused).blockingAwait()

        // The order follows the stored list: consent 1 is still accepted and consent 2 is now
        // refused.
        assertEquals(listOf(true, false), stored.settings.data.optionalConsents.map { it.isAccepted })
        assertTrue(stored.settings.data.isSyncedWithBackend)
        assertTrue(manager.hasPartnerConsent(GdprPartnerCode.FIREBASE))
        assertFalse(isPartnerAccepted.isAccepted(GdprPartnerCode.VELVAREN_RECOMMENDATIONS))
        assertFalse(analyticsAccepted())
        // Only the first consent's partner remains, so the header shrinks to one code.
        assertEquals("1", header.acceptedPartners)
    }

    @Test
    fun withGdprDisabledEveryPartnerMayRunAndNoHeaderIsSent() {
        // Switching GDPR off on the shared store is enough. Nothing is accepted in this test.
        stored.gdprEnabled = false

        // With GDPR off, every partner counts as accepted although no consent was given, yet the
        // header is null. A null header can therefore mean either nothing accepted or GDPR off.
        assertTrue(isPartnerAccepted.isAccepted(GdprPartnerCode.CRASHLYTICS))
        assertTrue(analyticsAccepted())
        assertNull(header.acceptedPartners)
    }

    @Test
    fun aMinorVersionKeepsTheUsersChoicesAndTakesTheServersConsents() {
        val data = stored.settings.data
        // This is the user's earlier choice: only consent 2 is accepted, and the whole set is
        // marked accepted.
        val local = data.copy(optionalConsents = data.optionalConsents.map { it.copy(isAccepted = it.code == 2) }, isAccepted = true)
        // The server drops consent 1 and adds a new consent 3.
        val serverConsents = listOf(optionalConsent(2, GdprPartnerCode.VELVAREN_RECOMMENDATIONS), optionalConsent(3, GdprPartnerCode.IXLERA))
        val server = stored.settings.copy(data = data.copy(version = "1.1", optionalConsents = serverConsents))

        val merged = UpdateMinorVersion(stored).saveMergedSettings(GdprSettingsBundle(server, local)).blockingGet()

        assertEquals("1.1", merged.version)
        // The merge keeps the server's list but carries acceptance over by code. Consent 2 was
        // accepted locally and stays true; consent 3 is new and starts false; consent 1 is gone
        // with the server list.
        assertEquals(listOf(2 to true, 3 to false), merged.optionalConsents.map { it.code to it.isAccepted })
        assertTrue(merged.isAccepted)
        // The merged data is also saved, so the store's next read returns the same value.
        assertEquals(merged, stored.settings.data)
    }
}
