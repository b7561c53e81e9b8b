/*
 * Draws the 16 dp add-shopping-list icon and animates it between two looks whenever isCollapsed
 * changes. Collapsed gives 0° and the primary icon colour; expanded gives 45° and the secondary
 * colour. Both the turn and the colour change take 300 ms.
 */
package com.velvaren.syvazo.ui.compose.shoppinglist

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

@Composable
fun AddIcon(
    modifier: Modifier = Modifier, isCollapsed: Boolean,
) {
    // Created once and kept across recompositions at a start of 0°, so a first composition with
    // isCollapsed false still animates from 0° up to 45°.
    val iconRotation = remember { Animatable(0f) }
    val tintColor by animateColorAsState(
        if (isCollapsed) VelvarenTheme.colors.iconPrimary else VelvarenTheme.colors.iconSecondary,
        animationSpec = tween(durationMillis = 300),
        label = ""
    )
    // A new isCollapsed value restarts this effect, which cancels any turn in progress and
    // animates from the current angle.
    LaunchedEffect(isCollapsed) {
        iconRotation.animateTo(
            if (isCollapsed) 0f else 45f,
            animationSpec = tween(durationMillis = 300)
        )
    }
    Image(
        painter = AddToShoppingListResources.Painters.addShoppingList(),
        contentDescription = AddToShoppingListResources.Texts.addShoppingList(),
        modifier = modifier
            .size(16.dp)
            .graphicsLayer {
                // Because the value is read inside the layer block, each animation frame only
                // redraws the layer and does not recompose.
                rotationZ = iconRotation.value
            },
        colorFilter = ColorFilter.tint(tintColor)
    )
}
