/*
 * Loads the stored GDPR settings, accepts every optional consent in them, and saves and syncs the
 * result. The updated privacy data is emitted only after the save finishes.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import io.reactivex.Single

class AcceptConsents(
    private val dataManager: GdprSettingsDataManager,
) {

    /**
     * If saveAndSync fails, the returned Single fails too.
     */
    fun accept(): Single<GdprPrivacyData> = dataManager.getSettings()
        .map { it.data.acceptAllOptionalConsents() }
        .flatMapSingle { privacyData ->
            dataManager.saveAndSync(privacyData)
                .andThen(Single.just(privacyData))
        }
}
