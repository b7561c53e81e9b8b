package com.velvaren.syvazo.ui.compose.button

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * Use this composable when a button has only one icon and there is no text to be added.
 * While the state is processing, a progress indicator is drawn over the icon.
 * [state] - button state.
 * [icon] - the icon to be displayed.
 */
@SuppressLint("ReusableModifierDetector")
@Composable
fun IconButton(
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
    // The icon is drawn in the content lambda, so the progress indicator can be stacked over it.
    Button(
        modifier = modifier,
        state = state,
        shape = shape,
        sizes = sizes,
        colors = colors,
        border = borders,
        contentPadding = values,
        onClick = onClick,
    ) {
        // Centered Box so the indicator and the icon share one center and overlap.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // Tint uses the same enabled-based color as the indicator, so both change together
            // when disabled.
            Icon(
                painter = icon,
                contentDescription = text,
                modifier = Modifier.applyVisibility(state),
                tint = colors.contentColor(state.enabled),
            )
            // Drawn only while processing; sized to sizes.iconSize so it covers the icon's
            // footprint without resizing the button.
            if (state.isProcessing()) {
                CircularProgressIndicator(
                    modifier = Modifier.size(sizes.iconSize),
                    color = colors.contentColor(state.enabled),
                    strokeWidth = 2.dp,
                    strokeCap = StrokeCap.Butt,
                )
            }
        }
    }
}
