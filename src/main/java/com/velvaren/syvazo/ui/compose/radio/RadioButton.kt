/*
 * Renders a stateless radio button: a row with a 16 dp circular icon and a text label, where a tap
 * anywhere on the row reports the opposite of state.checked through onCheckedChange. The button
 * keeps no checked state of its own, so the caller must pass an updated RadioButtonUiState for the
 * icon to change. RadioButtonColors flows from the public entry point into the private icon and
 * text pieces, and the inner dot is drawn only while checked.
 */
package com.velvaren.syvazo.ui.compose.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    state: RadioButtonUiState,
    onCheckedChange: (Boolean) -> Unit,
    colors: RadioButtonColors = RadioButtonDefaults.colors(state)
) {
    // Remembered so the same interaction source survives recomposition; passing it with a null
    // indication makes the row clickable without any ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = state.enabled,
            onClick = { onCheckedChange(!state.checked) }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButtonIcon(
            checked = state.checked,
            colors = colors
        )
        RadioButtonText(
            modifier = Modifier.padding(start = 16.dp, top = 2.dp),
            color = colors.text,
            text = state.text
        )
    }
}

@Composable
private fun RadioButtonIcon(
    checked: Boolean,
    colors: RadioButtonColors
) {
    // Border is applied before background, both shaped by CircleShape; centering the content
    // places the 6 dp dot in the middle, leaving a 5 dp ring on each side.
    Box(
        modifier = Modifier
            .size(16.dp)
            .border(
                width = 1.dp,
                color = colors.border,
                shape = CircleShape
            )
            .background(
                color = colors.background,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        if (checked) {
            InnerCircle(color = colors.innerCircle)
        }
    }
}

@Composable
private fun InnerCircle(color: Color) {
    Box(
        modifier = Modifier
            .size(6.dp)
            .background(color = color, shape = CircleShape)
    )
}

@Composable
private fun RadioButtonText(
    modifier: Modifier = Modifier,
    color: Color,
    text: String
) {
    val typography = VelvarenTheme.typography.bodyLarge
    Text(text = text, modifier = modifier, color = color, style = typography)
}

/**
 * Hosts the button with a no-op callback, so clicks never change the shown state.
 */
@Composable
private fun Preview(state: RadioButtonUiState) {
    Surface {
        RadioButton(
            modifier = Modifier,
            state = state,
            onCheckedChange = {},
        )
    }
}
