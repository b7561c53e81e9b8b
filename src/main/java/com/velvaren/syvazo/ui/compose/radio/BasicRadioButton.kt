/*
 * Draws a 16dp circular radio button from a RadioButtonUiState, using colors that default to
 * RadioButtonDefaults.colors for that state. The outer Box gets its size, border, background and
 * circular clip before the optional clickable modifier. Because the clip comes first, the ripple
 * stays inside the circle. A filled inner dot is drawn only when the state is checked.
 */
package com.velvaren.syvazo.ui.compose.radio

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

@Composable
internal fun BasicRadioButton(
    modifier: Modifier = Modifier,
    state: RadioButtonUiState,
    colors: RadioButtonColors = RadioButtonDefaults.colors(state),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication = ripple(),
    onClick: (() -> Unit)? = null,
) {

    /*
    The clickable modifier is applied only when the `onClick` lambda is defined.
    This approach makes sure that RadioButton will not consume click events otherwise.
     */
    val clickableModifier = if (onClick == null) {
        Modifier
    } else {
        // When state.enabled is false the clickable is still attached but does not invoke onClick.
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = state.enabled,
            onClick = onClick,
        )
    }

    // Modifier order matters here: clip precedes then(clickableModifier), so the touch ripple is
    // confined to the circle instead of a square bounding box.
    Box(
        modifier = modifier
            .size(RadioButtonDefaults.radioSize)
            .border(
                width = RadioButtonDefaults.borderWidth,
                color = colors.border,
                shape = CircleShape,
            )
            .background(color = colors.background, shape = CircleShape)
            .clip(CircleShape)
            .then(clickableModifier),
        contentAlignment = Alignment.Center,
    ) {
        // Error colors make innerCircle transparent, so a checked error state still composes this
        // dot but it is not visible.
        if (state.checked) {
            InnerCircle(colors.innerCircle)
        }
    }
}

/**
 * The dot is sized by RadioButtonDefaults.innerCirclePadding (6dp) and centered inside the 16dp
 * outer circle by the parent's contentAlignment.
 */
@Composable
private fun InnerCircle(color: Color) = Box(
    modifier = Modifier
        .size(RadioButtonDefaults.innerCirclePadding)
        .background(color, shape = CircleShape),
)
