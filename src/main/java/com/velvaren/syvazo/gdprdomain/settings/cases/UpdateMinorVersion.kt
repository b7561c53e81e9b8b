/*
 * Merges locally stored GDPR privacy data into the server's copy, saves the result and emits it.
 * The server data is the base, including its consent list; only the overall acceptance flag and
 * the acceptance of consents already known locally come from local data.
 */
package com.velvaren.syvazo.gdprdomain.settings.cases

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsBundle

import io.reactivex.Single

class UpdateMinorVersion(
    private val dataManager: GdprSettingsDataManager
) {
    /**
     * Without local data nothing is saved and the server data is emitted unchanged; otherwise the
     * merged value is emitted only after saving completes.
     */
    fun saveMergedSettings(settings: GdprSettingsBundle) = settings.data?.let {
        val mergedData = mergePrivacyData(it, settings.privacySettings.data)
        dataManager.saveSettings(mergedData)
            .andThen(Single.just(mergedData))
    } ?: Single.just(settings.privacySettings.data)

    private fun mergePrivacyData(
        localData: GdprPrivacyData,
        serverData: GdprPrivacyData
    ) = serverData.copy(
        optionalConsents = mergeConsents(
            local = localData.optionalConsents,
            backend = serverData.optionalConsents
        ),
        isAccepted = localData.isAccepted
    )

    // Server consents win, but a consent known locally keeps its local acceptance.
    private fun mergeConsents(
        local: List<GdprOptionalConsent>,
        backend: List<GdprOptionalConsent>
    ): List<GdprOptionalConsent> {
        // If several local consents share a code, associateBy keeps the last one.
        val localConsentsMap = local.associateBy { it.code }

        // For example, local [A accepted, C] with server [A not accepted, B] gives [A accepted,
        // B]; C is dropped because only server codes are mapped.
        return backend.map { serverConsent ->
            val localConsent = localConsentsMap[serverConsent.code]
            if (localConsent != null) {
                serverConsent.copy(isAccepted = localConsent.isAccepted)
            } else {
                serverConsent
            }
        }
    }
}
