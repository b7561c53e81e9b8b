/*
 * Applies a caller-chosen list of optional consents to the stored GDPR settings and marks the
 * result as synced with the backend. It then saves and syncs that data and emits it.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import io.reactivex.Single

class UpdateConsentAcceptance(
    private val dataManager: GdprSettingsDataManager,
) {

    /**
     * The synced flag is set before saving, so the data that is saved and emitted already carries
     * it. The data is emitted only after saveAndSync completes.
     */
    fun acceptSelected(consentsToAccept: List<GdprOptionalConsent>): Single<GdprPrivacyData> =
        dataManager.getSettings()
            .map { it.data.updateOptionalConsents(consentsToAccept).copy(isSyncedWithBackend = true) }
            .flatMapSingle { privacyData ->
                dataManager.saveAndSync(privacyData)
                    .andThen(Single.just(privacyData))
            }
}
