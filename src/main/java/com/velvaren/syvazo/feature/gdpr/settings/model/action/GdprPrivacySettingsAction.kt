package com.velvaren.syvazo.feature.gdpr.settings.model.action

import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprOptionalConsentUiState

/**
 * What the user does on the privacy settings screen: switch one optional consent, unfold its
 * partners, save the choice, or accept every consent.
 */
sealed interface GdprPrivacySettingsAction {

    data class ConsentToggle(val consent: GdprOptionalConsentUiState) : GdprPrivacySettingsAction

    data class PartnersClick(val partner: GdprOptionalConsentUiState) : GdprPrivacySettingsAction

    data object SaveSettingsClick : GdprPrivacySettingsAction

    data object AcceptAllConsentsClick : GdprPrivacySettingsAction
}
