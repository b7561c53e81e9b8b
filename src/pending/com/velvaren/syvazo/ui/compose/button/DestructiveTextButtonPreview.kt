/*
 * Previews DestructiveTextButton in light and dark themes and at several font scales, once for
 * each ButtonUiStatePreviewParameterProvider state.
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
    // Fixed sample text with a no-op click; shape, colors, sizes and padding keep their defaults.
    DestructiveTextButton(
        modifier = Modifier,
        state = state,
        text = "Click here",
        onClick = {}
    )
}
