/*
 * Binds an order panel's UI state to a shared flexible panel with two buttons. Each text and
 * button state is passed through unchanged, and the three callbacks are forwarded.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.panel.FlexPanelWithButtons

@Composable
fun OrderActionPanel(
    modifier: Modifier = Modifier,
    state: OrderPanelUiState,
    onFirstCallback: () -> Unit = {},
    onSecondCallback: () -> Unit = {},
    onThirdCallback: () -> Unit = {},
) {
    // Callbacks map by position: the first goes to the primary button, the second to the secondary
    // button, and the third to a tap on the panel itself.
    FlexPanelWithButtons(
        state = state.panel,
        primaryButtonText = state.primaryButtonText,
        primaryButtonState = state.primaryButtonState,
        onPrimaryClick = onFirstCallback,
        secondaryButtonText = state.secondaryButtonText,
        secondaryButtonState = state.secondaryButtonState,
        onSecondaryClick = onSecondCallback,
        onPanelClick = onThirdCallback,
        modifier = modifier
    )
}
