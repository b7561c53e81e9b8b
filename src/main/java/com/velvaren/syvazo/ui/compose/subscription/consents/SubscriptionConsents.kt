/*
 * Renders the regulations consent above the start-subscription consent, both taken from a
 * SubscriptionConsentsUiState. Each row maps its ConsentUiState onto an always-enabled
 * TextCheckbox. A click does not toggle anything locally; it only reports the wanted value to the
 * caller's callback. The label style reads VelvarenTheme typography and colors, so the composables
 * run inside that theme.
 */
package com.velvaren.syvazo.ui.compose.subscription.consents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState
import com.velvaren.syvazo.ui.compose.checkbox.TextCheckbox
import com.velvaren.syvazo.ui.compose.consent.ConsentUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SubscriptionConsent(modifier: Modifier = Modifier, state: ConsentUiState, onCheckedChange: (Boolean) -> Unit) {
    TextCheckbox(
        modifier = modifier,
        state = CheckboxUiState(enabled = true, checked = state.checked),
        markupState = MarkupTextUiState(state.label, style = checkboxLabelStyle()),
        onClick = { onCheckedChange(!state.checked) }
    )
}

@Composable
fun SubscriptionConsents(modifier: Modifier = Modifier, state: SubscriptionConsentsUiState) {
    Column(modifier = modifier) {
        SubscriptionConsent(
            modifier = Modifier.fillMaxWidth(),
            state = state.regulations,
            onCheckedChange = state.onRegulationsCheckChanged
        )

        // A 16 dp gap separates the two full-width rows.
        Spacer(modifier = Modifier.height(16.dp))

        SubscriptionConsent(
            modifier = Modifier.fillMaxWidth(),
            state = state.startSubscription,
            onCheckedChange = state.onStartSubscriptionCheckChanged
        )
    }
}

/**
 * copy keeps every bodyMedium attribute and swaps only the color for the theme's text color.
 */
@Composable
private fun checkboxLabelStyle(): TextStyle = VelvarenTheme.typography.bodyMedium
    .copy(color = VelvarenTheme.colors.text)

@Preview
@Composable
private fun Preview(@PreviewParameter(SubscriptionConsentsPreview::class) state: SubscriptionConsentsUiState) {
    // VelvarenTheme is required here because checkboxLabelStyle reads its typography and colors.
    VelvarenTheme {
        SubscriptionConsents(state = state)
    }
}
