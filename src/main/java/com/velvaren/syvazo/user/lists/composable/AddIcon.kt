/*
 * Draws a 16 dp tinted add icon whose color and rotation follow the selected flag, each animated
 * over 300 ms. When selected it shows the primary icon color at 0 degrees, and when unselected the
 * secondary color rotated 45 degrees.
 */
package com.velvaren.syvazo.user.lists.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsResources

@Composable
fun AddIcon(
    modifier: Modifier = Modifier,
    selected: Boolean,
) {
    // Starts at 0 degrees, so an icon first composed unselected visibly turns from 0 to 45 degrees
    // rather than appearing already rotated.
    val animatedRotationDegrees = remember { Animatable(0f) }

    val animatedColor by animateColorAsState(
        targetValue = if (selected) {
            VelvarenTheme.colors.iconPrimary
        } else {
            VelvarenTheme.colors.iconSecondary
        },
        animationSpec = tween(durationMillis = 300),
        label = "",
    )

    // Keyed on selected, so each change cancels a running rotation and animates on from the
    // current angle toward the new target.
    LaunchedEffect(
        key1 = selected,
    ) {
        animatedRotationDegrees.animateTo(
            targetValue = if (selected) 0f else 45f,
            animationSpec = tween(
                durationMillis = 300,
            ),
        )
    }

    Image(
        painter = UserShoppingListsResources.Painters.addIcon,
        contentDescription = UserShoppingListsResources.Texts.addIconDescription,
        modifier = modifier
            .size(16.dp)
            .graphicsLayer {
                // Read inside graphicsLayer, so each animation frame updates only the layer
                // rotation without recomposing the Image.
                rotationZ = animatedRotationDegrees.value
            },
        colorFilter = ColorFilter.tint(animatedColor),
    )
}
