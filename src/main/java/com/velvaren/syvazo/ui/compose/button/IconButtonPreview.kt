/*
 * Draws IconButton for the held state with the close icon and a click handler that does nothing.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class IconButtonPreview(val state: ButtonUiState) {

    private fun doNothing() {
        // do nothing
    }

    @Composable
    fun Content() {
        // Null text leaves the icon with no content description.
        IconButton(
            modifier = Modifier,
            state = state,
            icon = ButtonPainters.closePainter(),
            text = null,
            onClick = ::doNothing,
        )
    }
}
