package com.velvaren.syvazo.ui.compose.button.expand

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle

/**
 * A stateless expand button with animated chevron icon.
 *
 * Displays text label that toggles between [ButtonExpandUiState.expandLabel] and
 * [ButtonExpandUiState.collapseLabel] based on [ButtonExpandUiState.expanded] state.
 * The chevron icon rotates 180 degrees based on expansion state.
 *
 * @param modifier Modifier for this button.
 * @param state UI state containing expansion status and labels.
 * @param durationMillis animation duration for icon rotation.
 * @param contentColor color of the text and icon.
 * @param contentStyle text style of the expand/collapse label.
 * @param onClick Callback invoked when user clicks the button.
 */
@Composable
fun ButtonExpand(
    modifier: Modifier = Modifier,
    state: ButtonExpandUiState,
    durationMillis: Int,
    contentColor: Color = ButtonExpandDefaults.contentColor,
    contentStyle: TextStyle = ButtonExpandDefaults.contentStyle,
    onClick: () -> Unit
) {
    // The label names the action the next click performs, so an expanded button shows
    // collapseLabel.
    val text = if (state.expanded) state.collapseLabel else state.expandLabel

    // Starts at the current state's angle so the first composition shows the chevron already in
    // place, without animating from 0.
    val rotationAnimatable = remember { Animatable(if (state.expanded) 180f else 0f) }

    // A new expanded value cancels the running animation, and animateTo continues from the current
    // angle, so fast toggles never jump.
    LaunchedEffect(state.expanded) {
        rotationAnimatable.animateTo(
            targetValue = if (state.expanded) 180f else 0f,
            animationSpec = tween(durationMillis = durationMillis)
        )
    }

    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .height(ButtonExpandDefaults.height)
            .alpha(if (state.enabled) 1f else 0.3f)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = state.enabled,
                role = Role.Button,
                onClick = onClick
            )
            .padding(horizontal = ButtonExpandDefaults.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(ButtonExpandDefaults.spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = contentColor,
            style = contentStyle
        )

        // The counter is shown only while collapsed, next to the expand label.
        if (state.counter != null && !state.expanded) {
            Text(
                text = ButtonExpandResources.Texts.counter(state.counter),
                color = contentColor,
                style = contentStyle
            )
        }

        Icon(
            imageVector = ButtonExpandResources.Icons.chevronDown(),
            tint = contentColor,
            contentDescription = null,
            modifier = Modifier
                .size(ButtonExpandDefaults.iconSize)
                .graphicsLayer {
                    // Reading the value inside graphicsLayer updates only the layer on each frame,
                    // not the whole Row.
                    rotationZ = rotationAnimatable.value
                }
        )
    }
}
