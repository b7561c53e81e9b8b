/*
 * Declares a privacy-settings-shown event, with source and consents version, and a
 * consent-accepted event.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource

interface GdprAnalytics {
    fun onPrivacySettingsShown(privacySettingsSource: PrivacySettingsSource, consentsVersion: String)
    fun onPrivacyConsentAccepted()
}
