/*
 * Supplies a single sample required-consent state to the IDE preview, built by createSampleState
 * with a fixed name and a description passed through toLabel.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprRequiredConsentUiState

/**
 * Preview Parameter Provider for GdprRequiredConsentSection.
 *
 * Provides sample required consent state for IDE preview.
 */
class GdprRequiredConsentSectionPreview : PreviewParameterProvider<GdprRequiredConsentUiState> {

    /**
     * With one element in this sequence, the preview renders one variant of the section.
     */
    override val values = sequenceOf(
        createSampleState(),
    )

    /**
     * The three string parts are joined before toLabel is applied, so the label gets one
     * continuous description.
     */
    fun createSampleState() =
        GdprRequiredConsentUiState(
            name = "Techniczne (Wymagane)",
            description =
                (
                    "Wykorzystywane są przede wszystkim w celu dostarczania usług świadczonych drogą elektroniczną " +
                        "i są niezbędne do prawidłowego funkcjonowania aplikacji. Te technologie z uwagi na swój charakter " +
                        "nie wymagają zgody użytkownika i są zawsze aktywne."
                ).toLabel(),
        )
}
