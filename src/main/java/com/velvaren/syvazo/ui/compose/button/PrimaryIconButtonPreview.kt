/*
 * Draws PrimaryIconButton for the held state with the close icon and a click handler that does
 * nothing.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class PrimaryIconButtonPreview(val state: ButtonUiState) {

    private fun doNothing() {
        // do nothing
    }

    @Composable
    fun Content() {
        // Omitted arguments take PrimaryIconButton's defaults, and the default null text leaves no
        // content description.
        PrimaryIconButton(
            modifier = Modifier,
            state = state,
            icon = ButtonPainters.closePainter(),
            onClick = ::doNothing,
        )
    }
}
