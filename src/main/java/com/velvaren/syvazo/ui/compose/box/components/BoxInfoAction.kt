/*
 * Draws the box info icon as a small tinted image that acts as a button, with its painter and
 * content description taken from BoxResources.
 */
package com.velvaren.syvazo.ui.compose.box.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.box.values.BoxResources
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * 16 dp clickable info icon tinted with [color].
 */
@Composable
fun BoxInfoAction(
    onClick: () -> Unit,
    color: Color = VelvarenTheme.colors.surface,
) {
    // The content description gives accessibility services a label, since the icon carries no
    // visible text.
    Image(
        painter = BoxResources.Painters.info(),
        contentDescription = BoxResources.Texts.infoContentDescription(),
        modifier = Modifier
            .size(16.dp)
            .rippleClickable(bounded = false, onClick = onClick),
        colorFilter = ColorFilter.tint(color = color)
    )
}
