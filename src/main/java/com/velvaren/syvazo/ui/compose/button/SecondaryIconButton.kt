/*
 * Wraps the shared IconButton with a secondary look. Shape, sizes, colors, borders and padding
 * default to the secondary and icon entries of ButtonDefaults, and every argument is forwarded as
 * given. Its preview draws the enabled and disabled states in light and dark themes with a close
 * icon.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The label is optional and defaults to null, while icon, state and onClick are required, so an
 * icon-only button is the default form.
 */
@Composable
fun SecondaryIconButton(
    modifier: Modifier = Modifier,
    state: ButtonUiState,
    icon: Painter,
    text: String? = null,
    shape: Shape = ButtonDefaults.IconButtonShape,
    sizes: ButtonSizes = ButtonDefaults.defaultSizes(),
    colors: ButtonColors = ButtonDefaults.secondaryButtonColors(),
    borders: ButtonBorders = ButtonDefaults.secondaryButtonBorder(),
    values: PaddingValues = ButtonDefaults.iconPadding,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier,
        state = state,
        icon = icon,
        text = text,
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
internal class SecondaryIconButtonPreview : PreviewParameterProvider<ButtonUiState> {
    override val values = sequenceOf(
        ButtonUiState.default,
        ButtonUiState.disabled
    )
}

@PreviewLightDark
@Composable
private fun Preview(
    @PreviewParameter(SecondaryIconButtonPreview::class) param: ButtonUiState
) {
    VelvarenTheme {
        // The painter is created inside VelvarenTheme, and no text is passed, so each preview
        // shows the icon alone.
        val painter = ButtonPainters.closePainter()
        SecondaryIconButton(
            modifier = Modifier,
            state = param,
            icon = painter,
            onClick = {}
        )
    }
}
