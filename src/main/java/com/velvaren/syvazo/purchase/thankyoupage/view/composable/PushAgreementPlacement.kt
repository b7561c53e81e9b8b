/*
 * Renders a push-notification agreement block: a title line above a row holding the agreement text
 * and a toggle switch. The public composable splits its state into title, agreement and toggle,
 * and passes each to a slot lambda. The private body lays out those slots with shared padding and
 * spacing. Nothing here stores the checked value; switch changes only go out through
 * onCheckedChange.
 */
package com.velvaren.syvazo.purchase.thankyoupage.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.velvaren.syvazo.purchase.thankyoupage.view.state.PushAgreementPreview
import com.velvaren.syvazo.purchase.thankyoupage.view.state.PushAgreementUiState
import com.velvaren.syvazo.ui.compose.switch_.Switch
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
public fun PushAgreementPlacement(
    modifier: Modifier = Modifier,
    state: PushAgreementUiState,
    onCheckedChange: (Boolean) -> Unit,
) {
    PushAgreementBody(
        modifier = modifier,
        title = { PushAgreementTitle(Modifier.fillMaxWidth(), state) },
        text = { PushAgreementText(Modifier.weight(1f), state) },
        switchContent = { PushAgreementSwitch(Modifier, state.toggle, onCheckedChange) },
    )
}

@Composable
private fun PushAgreementBody(
    modifier: Modifier = Modifier,
    title: @Composable ColumnScope.() -> Unit,
    text: @Composable RowScope.() -> Unit,
    switchContent: @Composable RowScope.() -> Unit,
) {
    // remember has no keys, so the padding is built once per composition and later changes to the
    // default spacings are not picked up.
    val paddingValues = remember {
        PaddingValues(
            horizontal = PushAgreementDefaults.mediumSpacing,
            vertical = PushAgreementDefaults.largeSpacing,
        )
    }

    // Shared by the column (vertical) and the row (horizontal)
    val arrangement = remember {
        // One spacedBy instance yields the gap between title and row and the gap between text and
        // switch.
        Arrangement.spacedBy(PushAgreementDefaults.smallSpacing)
    }

    // Background comes before padding, so the colour fills the padded area as well.
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .padding(paddingValues),
        verticalArrangement = arrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        title()

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            text()
            switchContent()
        }
    }
}

@Composable
private fun PushAgreementTitle(
    modifier: Modifier = Modifier,
    state: PushAgreementUiState,
) {
    MarkupText(
        state = state.title.copy(
            textStyle = titleStyle(),
        ),
        modifier = modifier,
    )
}

@Composable
private fun PushAgreementText(
    modifier: Modifier = Modifier,
    state: PushAgreementUiState,
) {
    MarkupText(
        state = state.agreement.copy(
            textStyle = agreementStyle(),
        ),
        modifier = modifier,
    )
}

@Composable
private fun titleStyle(): TextStyle =
    VelvarenTheme.typography.titleMedium
        .copy(color = VelvarenTheme.colors.textPrimary)

@Composable
private fun agreementStyle(): TextStyle =
    VelvarenTheme.typography.bodyMedium
        .copy(color = VelvarenTheme.colors.textPrimary)

@Composable
private fun PushAgreementSwitch(
    modifier: Modifier = Modifier,
    state: SwitchUiState,
    onCheckedChange: (Boolean) -> Unit,
) {
    Switch(
        state = state,
        modifier = modifier,
        onCheckedChange = onCheckedChange,
    )
}

@Preview
@Composable
private fun Preview() {
    // The preview uses the enabled state and a no-op callback, so toggling in the preview reports
    // nowhere.
    val state = PushAgreementPreview().createEnabledState()
    PushAgreementPlacement(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onCheckedChange = {},
    )
}
