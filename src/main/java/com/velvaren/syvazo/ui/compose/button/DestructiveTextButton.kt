package com.velvaren.syvazo.ui.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Wrapper around base [TextButton] that uses @see [ButtonDefaults.destructiveButtonColors] as colors
 *
 * @param state Current state of button
 * @param text The button text which should be displayed
 * @param shape Desired shape of the button's clip, and shadow
 * @param colors ButtonColors that should be used
 * @param contentPadding The spacing values to apply internally between the container and the content
 * @param onClick Called when this button is clicked
 */
@Composable
fun DestructiveTextButton(
    modifier: Modifier = Modifier,
    state: ButtonUiState,
    text: String,
    shape: Shape = ButtonDefaults.ButtonShape,
    sizes: ButtonSizes = ButtonDefaults.defaultSizes(),
    colors: ButtonColors = ButtonDefaults.destructiveButtonColors(),
    borders: ButtonBorders = ButtonDefaults.defaultBorders(),
    contentPadding: PaddingValues = ButtonDefaults.primaryPadding,
    onClick: () -> Unit,
) = TextButton(
    modifier = modifier,
    state = state,
    text = text,
    shape = shape,
    colors = colors,
    sizes = sizes,
    borders = borders,
    values = contentPadding,
    onClick = onClick
)
