package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.panel.FlexPanelWithButtons

/**
 * Buttons without a callback do nothing. The third action gets only a callback; this state
 * supplies no label or button state for it.
 */
@Composable
fun OrderActionPanel(
    modifier: Modifier = Modifier,
    state: OrderPanelUiState,
    onFirstCallback: () -> Unit = {},
    onSecondCallback: () -> Unit = {},
    onThirdCallback: () -> Unit = {},
) {
    FlexPanelWithButtons(
        layer = state.panel,
        firstLabel = state.primaryButtonText,
        firstState = state.primaryButtonState,
        onFirstAction = onFirstCallback,
        secondLabel = state.secondaryButtonText,
        secondState = state.secondaryButtonState,
        onSecondAction = onSecondCallback,
        onThirdAction = onThirdCallback,
        modifier = modifier
    )
}
