package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user saves a custom choice of consents. Text is cut to 100 characters.
 */
class AEConsentsAcceptanceCustomAll(
    private val privacySettingsSource: AEPrivacySettingsSource,
    private val settingsVersion: String
) : AnalyticsEvent {
    private val maxLength = 100

    private fun String.truncate(): String =
        if (length > maxLength) substring(0, maxLength) else this

    override fun eventName(): String = "consents_acceptance_custom_all"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("privacy_settings_source", privacySettingsSource.value)
        putString("settings_version", settingsVersion.truncate())
    }
}
