/*
 * Stacks two full-width buttons: a primary one labelled with the save-settings text and a tertiary
 * one labelled with the accept-all-consents text. Both buttons get the same ButtonUiState, so
 * whatever it carries applies to both alike. Each click is passed straight to its own caller
 * lambda without being handled here.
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
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsDefaults
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun GdprPrivacySettingsButtons(
    modifier: Modifier = Modifier,
    state: ButtonUiState,
    onSaveSettingsClick: () -> Unit,
    onAcceptAllConsentsClick: () -> Unit,
) {
    // contentSpacing pads all four sides of the column, while smallSpacing sets only the gap
    // between the two buttons.
    Column(
        modifier = modifier.padding(
            all = GdprPrivacySettingsDefaults.contentSpacing
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = GdprPrivacySettingsDefaults.smallSpacing
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both buttons fill the column's width, so they line up edge to edge whatever their text
        // lengths are.
        PrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            text = GdprPrivacySettingsResources.Texts.saveSettings(),
            onClick = onSaveSettingsClick
        )
        // This button shares the state object with the primary button above, so this composable
        // cannot give the two buttons different states.
        TertiaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            text = GdprPrivacySettingsResources.Texts.acceptAllConsents(),
            onClick = onAcceptAllConsentsClick
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview(
    state: ButtonUiState,
) {
    // The Surface paints the theme background behind the buttons, so the preview shows them on the
    // screen's own colour.
    Surface(color = VelvarenTheme.colors.background) {
        GdprPrivacySettingsButtons(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onSaveSettingsClick = {},
            onAcceptAllConsentsClick = {},
        )
    }
}
