/*
 * Supplies the sections preview with three of the fixture states: default, expanded partners and
 * required only. The locked variant is left out.
 */
package com.velvaren.syvazo.feature.gdpr.settings.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprPrivacySettingsUiState

internal class GdprPrivacySettingsSectionsPreview : PreviewParameterProvider<GdprPrivacySettingsUiState> {

    override val values = sequenceOf(
        GdprPrivacySettingsPreviewFixtures.defaultSettingsState(),
        GdprPrivacySettingsPreviewFixtures.optionalAcceptedState(),
        GdprPrivacySettingsPreviewFixtures.requiredOnlyState()
    )
}
