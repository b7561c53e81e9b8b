/*
 * Answers consent questions for the app and applies consent changes. Updates and accept-all run a
 * use case and push the resulting privacy data into ConsentChangeTrigger. The subscription made at
 * construction turns each emitted consent list into common partner IDs and stores them in
 * GdprSettingsCache, which getConsentedPartnerIds and hasPartnerConsent read. When GDPR is
 * disabled, partner checks pass and refresh does nothing.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdata.sync.SyncConsentsAuth
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.AcceptConsents
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.UpdateConsentAcceptance

import io.reactivex.Completable

class VelvarenConsentManager(
    private val dataManager: GdprSettingsDataManager,
    private val acceptGdprSettings: AcceptConsents,
    private val gdprStateHolder: GdprSettingsCache,
    private val notifyConsentUpdate: ConsentChangeTrigger,
    private val syncConsentsAuth: SyncConsentsAuth,
    private val updateConsentAcceptance: UpdateConsentAcceptance
) : ConsentManager {

    /**
     * This subscribes before any update can run, because the trigger does not replay emissions it
     * has already sent.
     */
    init {
        subscribeToChanges()
    }

    override fun updateConsents(consents: List<GdprOptionalConsent>) =
        updateConsentAcceptance.acceptSelected(consents)
            .doOnSuccess(notifyConsentUpdate)
            .ignoreElement()

    override fun acceptAllConsents(): Completable = acceptGdprSettings.accept()
        .doOnSuccess(notifyConsentUpdate)
        .ignoreElement()

    override fun hasPartnerConsent(partnerId: GdprPartnerCode): Boolean {
        if (!dataManager.isGdprEnabled()) {
            return true
        }
        // When GDPR is enabled but no partner IDs are cached, the result is false.
        return getConsentedPartnerIds()?.any { it.toInt() == partnerId.value } ?: false
    }

    override fun refreshConsents() = if (dataManager.isGdprEnabled()) {
        // Syncs the locally stored settings with forceSync set to true.
        dataManager.loadLocalSettings()
            .flatMapCompletable { syncConsentsAuth.sync(localSettings = it, forceSync = true) }
    } else {
        Completable.complete()
    }

    /**
     * Null, rather than an empty set, signals that GDPR is disabled.
     */
    override fun getConsentedPartnerIds(): Set<Int>? = if (dataManager.isGdprEnabled()) {
        gdprStateHolder.partnerIds
    } else {
        null
    }

    private fun subscribeToChanges() {
        notifyConsentUpdate.observeChanges().subscribe {
            gdprStateHolder.update(with(GdprPrivacyData) { it.getCommonPartners() })
        }
    }
}
