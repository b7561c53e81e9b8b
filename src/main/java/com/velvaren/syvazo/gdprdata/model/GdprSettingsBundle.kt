package com.velvaren.syvazo.gdprdata.model

import com.velvaren.syvazo.domain.gdpr.GdprPrivacyData
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings

/**
 * The privacy settings downloaded from the server together with the privacy data stored on the
 * device, if any (null before the user has ever been shown the consents).
 */
data class GdprSettingsBundle(
    val privacySettings: GdprPrivacySettings,
    val data: GdprPrivacyData?,
) {
    companion object {
        fun fromLocalAndServerData(local: GdprPrivacyData, server: GdprPrivacySettings) =
            GdprSettingsBundle(privacySettings = server, data = local)

        fun fromServerDataOnly(server: GdprPrivacySettings) =
            GdprSettingsBundle(privacySettings = server, data = null)
    }
}
