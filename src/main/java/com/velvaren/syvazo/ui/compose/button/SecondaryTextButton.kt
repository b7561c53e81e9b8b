/*
 * Provides the secondary variant of the shared text button. The composable supplies secondary
 * colors and borders as defaults and passes every argument straight to TextButton, which does the
 * drawing. The private preview shows it in light and dark themes.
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
 * Only the colors and borders defaults make it secondary; padding reuses
 * ButtonDefaults.primaryPadding. Arguments are passed by position, so their order must stay in
 * step with TextButton's parameter list.
 */
@Composable
fun SecondaryTextButton(
    modifier: Modifier = Modifier,
    state: ButtonUiState,
    text: String,
    style: TextStyle = VelvarenTheme.typography.h2Bold,
    shape: Shape = ButtonDefaults.ButtonShape,
    sizes: ButtonSizes = ButtonDefaults.defaultSizes(),
    colors: ButtonColors = ButtonDefaults.secondaryButtonColors(),
    borders: ButtonBorders = ButtonDefaults.secondaryButtonBorder(),
    values: PaddingValues = ButtonDefaults.primaryPadding,
    onClick: () -> Unit,
) = TextButton(modifier, state, text, style, shape, sizes, colors, borders, values, onClick)

@PreviewLightDark
@Composable
private fun Preview() {
    // An enabled state shows the button as clickable.
    val state = ButtonUiState(enabled = true)
    // The default style is read from VelvarenTheme.typography, so the button is placed inside
    // VelvarenTheme.
    VelvarenTheme {
        SecondaryTextButton(
            modifier = Modifier,
            state = state,
            text = "Click here",
            onClick = {},
        )
    }
}
