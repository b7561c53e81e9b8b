/*
 * Renders a one-line text label inside the shared Button and passes state, shape, sizes, colors,
 * border and padding straight through to it. The label, a progress spinner and a check icon sit in
 * one centered Box, so the overlays stack over the label in the same area. The state picks which
 * overlays appear: the spinner when isProcessing() is true and the check icon when
 * isActivelyChecked() is true. Both appear together if both checks are true.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    state: ButtonUiState,
    text: String,
    style: TextStyle = VelvarenTheme.typography.labelLarge,
    shape: Shape = ButtonDefaults.ButtonShape,
    sizes: ButtonSizes = ButtonDefaults.defaultSizes(),
    colors: ButtonColors = ButtonDefaults.primaryButtonColors(),
    borders: ButtonBorders = ButtonDefaults.primaryButtonBorder(),
    values: PaddingValues = ButtonDefaults.primaryPadding,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        state = state,
        shape = shape,
        sizes = sizes,
        colors = colors,
        border = borders,
        contentPadding = values
    ) {
        // Progress indicator and check icon are drawn on top of the label
        Box(contentAlignment = Alignment.Center) {
            // The label is composed in every state, and its modifier comes from
            // applyVisibility(state). Text that is too long is cut to one line ending in an
            // ellipsis.
            Text(modifier = Modifier.applyVisibility(state), text = text, style = style, overflow = TextOverflow.Ellipsis, maxLines = 1)
            if (state.isProcessing()) {
                // The spinner takes the content color for the current enabled flag and uses the
                // same size as the check icon.
                CircularProgressIndicator(
                    modifier = Modifier.size(sizes.iconSize),
                    color = colors.contentColor(state.enabled),
                    strokeWidth = 2.dp,
                    strokeCap = StrokeCap.Round
                )
            }
            if (state.isActivelyChecked()) {
                Icon(ButtonPainters.checkedPainter(), "Checked button", modifier = Modifier.size(sizes.iconSize))
            }
        }
    }
}
