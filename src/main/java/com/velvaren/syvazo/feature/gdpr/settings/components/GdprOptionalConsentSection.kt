/*
 * Renders one optional consent as a column: a header with its name and switch, then its
 * description, then a partner list that appears only when the state reports partners. The section
 * keeps no state of its own. Both the switch and the partner list report back through the caller's
 * lambdas, so the caller has to supply new state before any change shows.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprOptionalConsentUiState
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun GdprOptionalConsentSection(
    modifier: Modifier = Modifier,
    state: GdprOptionalConsentUiState,
    onConsentToggle: () -> Unit,
    onPartnersClick: () -> Unit,
) {
    // Only vertical padding is added here, so any horizontal inset has to come from the modifier
    // the caller passes.
    Column(
        modifier = modifier.padding(
            vertical = GdprPrivacySettingsDefaults.defaultSpacing,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GdprConsentHeader(
            name = state.name,
            switch = state.switchState,
            // The new checked value is ignored; the caller only gets a toggle event.
            onSwitchChange = { onConsentToggle() },
        )

        GdprConsentDescription(
            description = state.description
        )

        // When hasPartners is false, the partner row is left out entirely, and partners and
        // arePartnersExpanded are not read.
        if (state.hasPartners) {
            // Expansion is not toggled here, so onPartnersClick must change arePartnersExpanded in
            // the state for the list to open or close.
            GdprConsentPartners(
                partners = state.partners,
                expanded = state.arePartnersExpanded,
                onClick = onPartnersClick,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview(
    state: GdprOptionalConsentUiState,
) {
    Surface(color = VelvarenTheme.colors.background) {
        GdprOptionalConsentSection(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onConsentToggle = {},
            onPartnersClick = {},
        )
    }
}
