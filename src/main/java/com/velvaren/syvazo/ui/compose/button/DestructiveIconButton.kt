package com.velvaren.syvazo.ui.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

/**
 * Wrapper around base [IconButton] that uses @see [ButtonDefaults.destructiveButtonColors] as colors
 *
 * @param state Current state of button
 * @param icon The icon which should be displayed
 * @param contentDescription A text used by accessibility services to describe what this element represents
 * @param shape Desired shape of the button's clip, and shadow
 * @param colors ButtonColors that should be used
 * @param contentPadding The spacing values to apply internally between the container and the content
 * @param onClick Called when this button is clicked
 */
@Composable
fun DestructiveIconButton(
    modifier: Modifier = Modifier,
    state: ButtonUiState,
    icon: Painter,
    contentDescription: String? = null,
    shape: Shape = ButtonDefaults.IconButtonShape,
    sizes: ButtonSizes = ButtonDefaults.defaultSizes(),
    colors: ButtonColors = ButtonDefaults.destructiveButtonColors(),
    borders: ButtonBorders = ButtonDefaults.defaultBorders(),
    contentPadding: PaddingValues = ButtonDefaults.iconPadding,
    onClick: () -> Unit,
) = IconButton(
    modifier = modifier,
    state = state,
    icon = icon,
    text = contentDescription,
    shape = shape,
    colors = colors,
    sizes = sizes,
    borders = borders,
    values = contentPadding,
    onClick = onClick
)
