/*
 * Wraps the shared TextButton with a primary look. Every styling parameter defaults to a primary
 * value from ButtonDefaults or the theme, and all arguments pass through unchanged. A preview
 * provider feeds two button states into a light and dark preview, which draws the button inside
 * VelvarenTheme.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Callers must give state, text and onClick. Overriding one styling default replaces only that
 * value, so a custom shape still keeps the primary colors, borders and padding.
 */
@Composable
fun PrimaryTextButton(
    modifier: Modifier = Modifier,
    state: ButtonUiState,
    text: String,
    style: TextStyle = VelvarenTheme.typography.label5Bold,
    shape: Shape = ButtonDefaults.ButtonShape,
    sizes: ButtonSizes = ButtonDefaults.defaultSizes(),
    colors: ButtonColors = ButtonDefaults.primaryButtonColors(),
    borders: ButtonBorders = ButtonDefaults.primaryButtonBorder(),
    values: PaddingValues = ButtonDefaults.primaryPadding,
    onClick: () -> Unit
) {
    TextButton(
        modifier = modifier,
        state = state,
        text = text,
        style = style,
        shape = shape,
        sizes = sizes,
        colors = colors,
        borders = borders,
        values = values,
        onClick = onClick
    )
}

/**
 * Enabled and disabled, each in PreviewLightDark's light and dark themes, give four previews.
 */
internal class PrimaryTextButtonPreview : PreviewParameterProvider<ButtonUiState> {
    /**
     * Each entry in this sequence is drawn once per annotated theme, so adding a state adds two
     * previews.
     */
    override val values = sequenceOf(
        ButtonUiState.default,
        ButtonUiState.disabled
    )
}

@PreviewLightDark
@Composable
private fun Preview(
    @PreviewParameter(PrimaryTextButtonPreview::class) param: ButtonUiState
) {
    // The default style reads VelvarenTheme.typography, so the preview sits inside VelvarenTheme.
    VelvarenTheme {
        PrimaryTextButton(
            modifier = Modifier,
            state = param,
            text = "Click here",
            onClick = {}
        )
    }
}
