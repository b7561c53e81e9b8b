package com.velvaren.syvazo.ui.compose.button

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

/**
 * Use this composable when a button has only one icon and there is no text to be added.
 * [state] - button state.
 * [icon] - the icon to be displayed.
 */
@SuppressLint("ReusableModifierDetector")
@Composable
fun PrimaryIconButton(
    modifier: Modifier = Modifier,
    state: ButtonUiState,
    icon: Painter,
    // optional text description
    text: String? = null,
    shape: Shape = ButtonDefaults.IconButtonShape,
    sizes: ButtonSizes = ButtonDefaults.defaultSizes(),
    colors: ButtonColors = ButtonDefaults.primaryButtonColors(),
    borders: ButtonBorders = ButtonDefaults.primaryButtonBorder(),
    values: PaddingValues = ButtonDefaults.iconPadding,
    onClick: () -> Unit,
) {
    // Every argument is passed through explicitly, so this function's own defaults win over the
    // ones in IconButton; both default lists must be changed together to keep the two buttons
    // looking the same.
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
        onClick = onClick,
    )
}
