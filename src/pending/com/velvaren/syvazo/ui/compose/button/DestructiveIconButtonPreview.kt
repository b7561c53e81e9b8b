/*
 * Previews DestructiveIconButton in light and dark themes and at several font scales, once for
 * each state from ButtonUiStatePreviewParameterProvider.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

@PreviewLightDark
@PreviewFontScale
@Composable
private fun Preview(
    @PreviewParameter(ButtonUiStatePreviewParameterProvider::class) state: ButtonUiState
) = PreviewWrapper {
    // A null contentDescription gives the close icon no accessibility text, and the styling falls
    // back to the button's defaults.
    DestructiveIconButton(
        modifier = Modifier,
        state = state,
        icon = ButtonPainters.closePainter(),
        contentDescription = null,
        onClick = {}
    )
}
