package com.velvaren.syvazo.gdprdomain

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsStream
import com.velvaren.syvazo.gdprdomain.settings.GdprSettingsManager
import com.velvaren.syvazo.gdprdomain.settings.consent.ConsentManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The one entry point of the app to the GDPR settings: it answers partner consent checks and
 * passes loading, syncing and saving of the consents on to the settings manager, the consent
 * manager and the data manager, which it takes from Koin when first used.
 */
class VelvarenGdprSettingsFacade : KoinComponent {

    private val settingsManager: GdprSettingsManager by inject()
    private val consentManager: ConsentManager by inject()
    private val dataManager: GdprSettingsDataManager by inject()
    private val stream: GdprSettingsStream by inject()

    /** True when the user consented to [partner], or when GDPR is disabled. */
    fun isPartnerAccepted(partner: GdprPartnerCode): Boolean = consentManager.hasPartnerConsent(partner)

    fun isPartnerEnabled(partner: GdprPartnerCode): Boolean = isPartnerAccepted(partner)

    /** Downloads the settings (off the main thread, as they are read from the database) and applies a version change; completes empty with GDPR disabled. */
    fun syncSettings(): Completable = settingsManager.initialize().subscribeOn(Schedulers.io())

    /** Whether the consents sheet must be shown: GDPR is on and the consents are missing or outdated. */
    fun shouldDisplayGdprAcceptance(): Single<Boolean> = settingsManager.isConsentRequired()

    fun shouldDisplay(): Single<Boolean> = shouldDisplayGdprAcceptance()

    fun getPrivacySettings(): Maybe<GdprPrivacySettings> = dataManager.getSettings()

    fun fetchSettings(): Maybe<GdprPrivacySettings> = dataManager.getSettings()

    fun acceptAllConsents(): Completable = consentManager.acceptAllConsents()

    fun saveConsents(consents: List<GdprOptionalConsent>): Completable = consentManager.updateConsents(consents)

    /** Sends the consents accepted on this device to the signed-in user's account (off the main thread, as they are read from the database). */
    fun uploadAcceptedConsents(): Completable = consentManager.refreshConsents().subscribeOn(Schedulers.io())

    fun observeSettings(): Observable<GdprPrivacyData> = stream.observeSettings()
}
