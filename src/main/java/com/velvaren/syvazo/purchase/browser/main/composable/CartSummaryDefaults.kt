/*
 * Shared sizes and an icon rotation animation for the cart summary sheet; the details content and
 * its banner both use the same padding values, so they line up.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

object CartSummaryDefaults {
    val topCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    val topSpacing = 8.dp
    val horizontalPadding = 16.dp
    val bottomPadding = 16.dp

    /**
     * The value moves to 180 degrees when expanded and back to 0 when collapsed, taking 300 ms, so
     * an icon rotated by it flips to face the other way.
     */
    @Composable
    fun animateRotationAsState(expanded: Boolean): State<Float> = animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "iconRotation"
    )
}
