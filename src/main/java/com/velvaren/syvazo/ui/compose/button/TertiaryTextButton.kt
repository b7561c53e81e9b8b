/*
 * Provides the tertiary variant of the shared text button. The composable fills in tertiary colors
 * and borders as defaults and hands all arguments to TextButton unchanged. The private preview
 * renders it in light and dark themes.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Apart from the tertiary colors and borders, every default matches the secondary variant. The
 * positional call to TextButton depends on its parameter order.
 */
@Composable
fun TertiaryTextButton(
    modifier: Modifier = Modifier,
    state: ButtonUiState,
    text: String,
    style: TextStyle = VelvarenTheme.typography.h2Bold,
    shape: Shape = ButtonDefaults.ButtonShape,
    sizes: ButtonSizes = ButtonDefaults.defaultSizes(),
    colors: ButtonColors = ButtonDefaults.tertiaryButtonColors(),
    borders: ButtonBorders = ButtonDefaults.tertiaryButtonBorders(),
    values: PaddingValues = ButtonDefaults.primaryPadding,
    onClick: () -> Unit,
) = TextButton(modifier, state, text, style, shape, sizes, colors, borders, values, onClick)

@PreviewLightDark
@Composable
private fun Preview() {
    // An enabled state previews the button as clickable.
    val state = ButtonUiState(enabled = true)
    // The default style is taken from VelvarenTheme.typography, so the button is placed inside
    // VelvarenTheme.
    VelvarenTheme {
        TertiaryTextButton(
            modifier = Modifier,
            state = state,
            text = "Click here",
            onClick = {},
        )
    }
}
