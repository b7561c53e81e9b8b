package com.velvaren.syvazo.gdprdata.usecase

import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.gdprdata.model.GdprSettingsBundle

/**
 * Puts the user's choices stored on the device into the settings downloaded from the server: the
 * optional consents known locally keep their acceptance, and so does the whole data. Without
 * local data the server's settings stand as they are.
 */
class ApplyLocalConsents {

    fun execute(bundle: GdprSettingsBundle): GdprPrivacySettings {
        val local = bundle.data ?: return bundle.privacySettings
        val server = bundle.privacySettings
        val merged = server.data
            .updateOptionalConsents(local.optionalConsents)
            .copy(isAccepted = local.isAccepted)
        return server.copy(data = merged)
    }
}
