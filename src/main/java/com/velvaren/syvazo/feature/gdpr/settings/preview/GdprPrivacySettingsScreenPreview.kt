/*
 * Feeds the full-screen preview four states in order: default, expanded partners, locked with
 * disabled switches, and required consent only. Each is built once, when the provider is created.
 */
package com.velvaren.syvazo.feature.gdpr.settings.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprPrivacySettingsUiState

internal class GdprPrivacySettingsScreenPreview : PreviewParameterProvider<GdprPrivacySettingsUiState> {

    override val values = sequenceOf(
        GdprPrivacySettingsPreviewFixtures.defaultSettingsState(),
        GdprPrivacySettingsPreviewFixtures.optionalAcceptedState(),
        GdprPrivacySettingsPreviewFixtures.fullSettingsState(),
        GdprPrivacySettingsPreviewFixtures.requiredOnlyState()
    )
}
