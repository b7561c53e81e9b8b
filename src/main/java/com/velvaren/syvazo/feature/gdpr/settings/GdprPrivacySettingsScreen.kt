/*
 * Renders the privacy settings screen for optional consents by joining a view model to a stateless
 * layout. The public composable collects state with lifecycle awareness and listens to one-off
 * events so it can tell its caller when consents are updated. It also turns each user callback
 * into a dispatched action. The private overload stacks the consent sections, a separator and the
 * submit buttons.
 */
package com.velvaren.syvazo.feature.gdpr.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.feature.gdpr.settings.components.GdprConsentSeparator
import com.velvaren.syvazo.feature.gdpr.settings.components.GdprPrivacySettingsButtons
import com.velvaren.syvazo.feature.gdpr.settings.model.action.GdprPrivacySettingsAction
import com.velvaren.syvazo.feature.gdpr.settings.model.event.GdprPrivacySettingsEvent
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprOptionalConsentUiState
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprPrivacySettingsUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Takes only state and callbacks, so it can render without a view model, as the preview below
 * does.
 */
@Composable
private fun GdprPrivacySettingsScreen(
    modifier: Modifier,
    state: GdprPrivacySettingsUiState,
    onConsentToggled: (GdprOptionalConsentUiState) -> Unit,
    onPartnersClicked: (GdprOptionalConsentUiState) -> Unit,
    onSaveSettingsClicked: () -> Unit,
    onAcceptAllClicked: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = VelvarenTheme.colors.primaryDefault,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the sections all the height left after the separator and buttons
            // are measured, which keeps the buttons at the bottom of the column.
            GdprPrivacySettingsSections(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = state,
                onConsentToggle = onConsentToggled,
                onPartnersClick = onPartnersClicked,
            )
            GdprConsentSeparator()
            // The buttons receive only the submitButton slice of the state, not the whole screen
            // state.
            GdprPrivacySettingsButtons(
                modifier = Modifier.fillMaxWidth(),
                state = state.submitButton,
                onSaveSettingsClick = onSaveSettingsClicked,
                onAcceptAllConsentsClick = onAcceptAllClicked,
            )
        }
    }
}

@Composable
fun GdprPrivacySettingsScreen(
    viewModel: GdprPrivacySettingsViewModel,
    onConsentsUpdated: () -> Unit,
) {
    // Recomposes on each new state and pauses collection while the lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the events flow, so collection restarts only if that flow instance changes, and it
    // is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.events) {
        // ConsentsUpdated hands control back to the caller through onConsentsUpdated.
        viewModel.events.collect { event: GdprPrivacySettingsEvent ->
            when (event) {
                is GdprPrivacySettingsEvent.ConsentsUpdated -> onConsentsUpdated()
            }
        }
    }
    // Each UI callback becomes one action passed to dispatch, wrapping the consent item where one
    // is given.
    GdprPrivacySettingsScreen(
        modifier = Modifier.fillMaxSize(),
        state = state,
        onConsentToggled = { viewModel.dispatch(GdprPrivacySettingsAction.ConsentToggle(it)) },
        onPartnersClicked = { viewModel.dispatch(GdprPrivacySettingsAction.PartnersClick(it)) },
        onSaveSettingsClicked = { viewModel.dispatch(GdprPrivacySettingsAction.SaveSettingsClick) },
        onAcceptAllClicked = { viewModel.dispatch(GdprPrivacySettingsAction.AcceptAllConsentsClick) },
    )
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun Preview(state: GdprPrivacySettingsUiState) {
    // The theme wrapper is needed because the layout reads VelvarenTheme.colors.
    VelvarenTheme {
        GdprPrivacySettingsScreen(
            modifier = Modifier.fillMaxSize(),
            state = state,
            onConsentToggled = {},
            onPartnersClicked = {},
            onSaveSettingsClicked = {},
            onAcceptAllClicked = {},
        )
    }
}
