/*
 * Holds one reusable composable lambda that draws OrderActionPanel with fixed sample text: a panel
 * message plus primary and secondary button labels. @JvmField exposes it as a plain static field,
 * so Java callers read it without a getter.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Composable

import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

object ComposableSingletonsOrderActionPanel {

    @JvmField
    val orderActionPanelLambda: @Composable () -> Unit = {
        OrderActionPanel(
            state = OrderPanelUiState(
                panel = FlexPanelUiState(
                    content = MarkupTextUiState.fromText("Nieopłacone zamówienie zostanie anulowane: 12.01.2025"),
                ),
                primaryButtonText = "Odbierz",
                secondaryButtonText = "Przedłuż o 4 dni"
            ),
        )
    }
}
