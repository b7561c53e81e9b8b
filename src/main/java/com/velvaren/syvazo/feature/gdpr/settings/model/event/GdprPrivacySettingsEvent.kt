/*
 * One-off events for the GDPR privacy settings screen; ConsentsUpdated is the only case.
 */
package com.velvaren.syvazo.feature.gdpr.settings.model.event

sealed interface GdprPrivacySettingsEvent {

    data object ConsentsUpdated : GdprPrivacySettingsEvent
}
