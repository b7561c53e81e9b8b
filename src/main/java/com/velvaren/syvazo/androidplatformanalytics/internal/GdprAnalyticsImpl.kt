/*
 * Reports privacy-settings views and consent acceptance as analytics events through EventLogger.
 * The settings-view event carries the source, mapped from PrivacySettingsSource to
 * AEPrivacySettingsSource, and the settings version as given. The acceptance event carries no
 * data.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource
import com.velvaren.syvazo.event.AEConsentsAcceptanceChange
import com.velvaren.syvazo.event.AEConsentsAcceptanceCustomAll
import com.velvaren.syvazo.event.AEPrivacySettingsSource
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.GdprAnalytics

internal class GdprAnalyticsImpl(
    private val eventLogger: EventLogger,
) : GdprAnalytics {

    override fun onPrivacySettingsShown(source: PrivacySettingsSource, version: String) {
        eventLogger.log { createConsentsAcceptanceCustomAllEvent(source, version) }
    }

    override fun onPrivacyConsentAccepted() {
        // Passes the AEConsentsAcceptanceChange constructor reference as the event builder, so
        // this event has no companion factory and is built with no arguments.
        eventLogger.log(::AEConsentsAcceptanceChange)
    }

    companion object {
        @JvmStatic
        fun createConsentsAcceptanceCustomAllEvent(
            privacySettingsSource: PrivacySettingsSource,
            settingsVersion: String,
        ): AnalyticsEvent =
            AEConsentsAcceptanceCustomAll(
                privacySettingsSource = privacySettingsSource.toAePrivacySettingsSource(),
                settingsVersion = settingsVersion
            )
    }
}

/**
 * With no else branch, a new PrivacySettingsSource constant stops compilation until it is mapped
 * here.
 */
private fun PrivacySettingsSource.toAePrivacySettingsSource(): AEPrivacySettingsSource =
    when (this) {
        PrivacySettingsSource.APP_PRIVACY_SETTINGS -> AEPrivacySettingsSource.APP_PRIVACY_SETTINGS
        PrivacySettingsSource.BOTTOM_SHEET -> AEPrivacySettingsSource.BOTTOM_SHEET
        PrivacySettingsSource.BOTTOM_SHEET_INFOLINK -> AEPrivacySettingsSource.BOTTOM_SHEET_INFOLINK
        PrivacySettingsSource.CHAT -> AEPrivacySettingsSource.CHAT
        // This is the only case whose target constant has a different name from its source; every
        // other constant keeps its name.
        PrivacySettingsSource.CHAT_INFOLINK -> AEPrivacySettingsSource.PRILEDEX_INFOLINK
        PrivacySettingsSource.OTHER -> AEPrivacySettingsSource.OTHER
    }
