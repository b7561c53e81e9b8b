package com.velvaren.syvazo.ui.compose.review

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryIconButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * An icon button of a fixed size, drawn with the theme's colors.
 *
 * @param icon The painter to display as an icon.
 * @param onClick Called when this button is clicked.
 */
@Composable
fun ThumbIconButton(icon: Painter, onClick: () -> Unit) {
    // Starts from the primary button colors and swaps only the container and content colors, so
    // every other color slot keeps its default. The size is fixed at 48 dp.
    PrimaryIconButton(
        modifier = Modifier.size(48.dp),
        state = ButtonUiState.default,
        icon = icon,
        text = "",
        colors = ButtonDefaults.primaryButtonColors().copy(
            containerColor = VelvarenTheme.colors.primary,
            contentColor = VelvarenTheme.colors.primaryText
        ),
        values = ButtonDefaults.tightPadding,
        onClick = onClick
    )
}
