/*
 * Decides whether the user must be asked for GDPR consent. This happens only when GDPR is enabled,
 * and then when the stored settings differ from the server's by a major version or were never
 * accepted.
 */
package com.velvaren.syvazo.gdprdomain.settings.cases

import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsBundle

class CheckConsentRequirement(
    private val dataManager: GdprSettingsDataManager,
    private val verifyGdprVersionChange: VerifyGdprVersionChange
) {
    fun requiresConsent(settings: GdprSettingsBundle) = dataManager.isGdprEnabled() &&
            (isMajorVersionChange(settings) || isConsentMissing(settings))

    private fun isMajorVersionChange(settings: GdprSettingsBundle) =
        verifyGdprVersionChange.verify(
            settings.data?.version,
            settings.privacySettings.data.version
        ) == VerifyGdprVersionChange.VersionChangeType.MAJOR

    /**
     * Null local data counts as missing consent, because null != true.
     */
    private fun isConsentMissing(settings: GdprSettingsBundle) =
        settings.data?.isAccepted != true
}
