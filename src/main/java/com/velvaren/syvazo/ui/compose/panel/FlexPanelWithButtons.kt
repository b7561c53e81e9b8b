/*
 * Draws a FlexPanel with a row of up to two text buttons under it, stacked in a full-width Column.
 * The background comes from the state, or from FlexPanelDefaults when the state gives none, and
 * the button row is painted with it. A button appears only when its text is non-null. The
 * secondary button sits before the primary one, and both use FlexPanelDefaults colors.
 */
package com.velvaren.syvazo.ui.compose.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton

@Composable
fun FlexPanelWithButtons(
    modifier: Modifier = Modifier,
    state: FlexPanelUiState,
    onPanelClick: (() -> Unit)? = null,
    primaryButtonText: String? = null,
    primaryButtonState: ButtonUiState = ButtonUiState.default,
    onPrimaryClick: () -> Unit = {},
    secondaryButtonText: String? = null,
    secondaryButtonState: ButtonUiState = ButtonUiState.default,
    onSecondaryClick: () -> Unit = {}
) {
    // If backgroundColor or its colorRes() is null, the chain short-circuits to
    // FlexPanelDefaults.defaultBackgroundColor. Otherwise the resource is resolved with
    // colorResource during composition.
    val backgroundColor = state.backgroundColor?.colorRes()?.let { colorResource(it) }
        ?: FlexPanelDefaults.defaultBackgroundColor
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onPanelClick is passed unchanged, null included, as FlexPanel's onLinkClick.
        FlexPanel(
            state = state,
            onLinkClick = onPanelClick
        )
        // The row has no top padding, only 16dp at the start, end and bottom. Buttons are kept 8dp
        // apart.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {

            // Each button takes weight(1f), so the two split the width after the 8dp gap. When
            // only one text is given, that button fills the row alone.
            if (secondaryButtonText != null) {
                SecondaryTextButton(
                    modifier = Modifier.weight(1f),
                    text = secondaryButtonText,
                    state = secondaryButtonState,
                    colors = FlexPanelDefaults.secondaryColors(),
                    borders = FlexPanelDefaults.secondaryBorder(),
                    onClick = onSecondaryClick
                )
            }

            // The primary button is placed last, at the end, and gets primaryButtonState with no
            // border argument.
            if (primaryButtonText != null) {
                PrimaryTextButton(
                    modifier = Modifier.weight(1f),
                    text = primaryButtonText,
                    state = primaryButtonState,
                    colors = FlexPanelDefaults.primaryColors(),
                    onClick = onPrimaryClick,
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview(params: FlexPanelWithButtonsPreviewParams) {
    CompositionLocalProvider {
        val state = params.state
        // Every click handler is a no-op, and onPanelClick is non-null, so FlexPanel always
        // receives a link handler here.
        FlexPanelWithButtons(
            state = state,
            onPanelClick = { },
            primaryButtonText = params.primaryButtonText,
            onPrimaryClick = { },
            secondaryButtonText = params.secondaryButtonText,
            onSecondaryClick = { }
        )
    }
}
