/*
 * Renders the body of the privacy settings screen as a scrolling column: a description block, then
 * one section for each consent in the state, with a separator before each one. GdprConsentSection
 * picks the optional or required section by the consent's runtime type. For optional consents it
 * binds the shared callbacks to that consent, so the child section only has to report a click.
 * Preview draws the screen in the app theme with callbacks that do nothing.
 */
package com.velvaren.syvazo.feature.gdpr.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.gdpr.settings.components.GdprConsentDescription
import com.velvaren.syvazo.feature.gdpr.settings.components.GdprConsentSeparator
import com.velvaren.syvazo.feature.gdpr.settings.components.GdprOptionalConsentSection
import com.velvaren.syvazo.feature.gdpr.settings.components.GdprRequiredConsentSection
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprConsentUiState
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprOptionalConsentUiState
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprPrivacySettingsUiState
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprRequiredConsentUiState
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun GdprPrivacySettingsSections(
    modifier: Modifier = Modifier,
    state: GdprPrivacySettingsUiState,
    onConsentToggle: (GdprOptionalConsentUiState) -> Unit,
    onPartnersClick: (GdprOptionalConsentUiState) -> Unit
) {
    // The scroll state is remembered here, so the scroll position lasts only while this composable
    // stays in the composition.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GdprConsentDescription(
            description = state.consentsInfo,
            values = GdprPrivacySettingsDefaults.allEdgePadding
        )
        // The separator comes before every consent, including the first, so one sits between the
        // description and the first section. An empty list shows only the description.
        state.consents.forEach { consent ->
            GdprConsentSeparator()
            GdprConsentSection(consent, onConsentToggle, onPartnersClick)
        }
    }
}

@Composable
internal fun GdprConsentSection(
    state: GdprConsentUiState,
    onConsentToggle: (GdprOptionalConsentUiState) -> Unit,
    onPartnersClick: (GdprOptionalConsentUiState) -> Unit
) {
    // The when has no else branch, so a consent that is neither optional nor required draws
    // nothing. The optional branch's lambdas capture this consent, which turns the child's
    // parameterless clicks into callbacks that carry the consent.
    when (state) {
        is GdprOptionalConsentUiState -> GdprOptionalConsentSection(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onConsentToggle = { onConsentToggle(state) },
            onPartnersClick = { onPartnersClick(state) }
        )
        is GdprRequiredConsentUiState -> GdprRequiredConsentSection(
            modifier = Modifier.fillMaxWidth(),
            state = state
        )
    }
}

/**
 * Renders the sections on the theme's background color with no-op callbacks, so clicks in a
 * preview change nothing.
 */
@Composable
private fun Preview(state: GdprPrivacySettingsUiState) {
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.background) {
            GdprPrivacySettingsSections(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                onConsentToggle = {},
                onPartnersClick = {}
            )
        }
    }
}
