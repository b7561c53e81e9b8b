/*
 * Draws a vector icon centered inside a transparent Surface with 16dp of padding on every side, so
 * the caller's modifier sizes and places that outer Surface rather than the icon itself.
 */
package com.velvaren.syvazo.ui.compose.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.runtime.DisableMinimumTouchArea
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FlexIcon(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    tint: Color = VelvarenTheme.colors.iconDefault,
    size: Dp = FlexIconDefaults.defaultIconSize,
    contentDescription: String? = null,
) {
    DisableMinimumTouchArea {
        Surface(
            modifier = modifier,
            color = Color.Transparent,
        ) {
            // The padding adds 32dp to each dimension: an icon size of 24.dp gives a 56dp square
            // when the modifier sets no size of its own.
            Box(
                modifier = Modifier
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Size and tint apply only to the glyph, and a null contentDescription leaves the
                // icon without an accessibility label.
                Icon(
                    imageVector = icon,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(size),
                    tint = tint,
                )
            }
        }
    }
}
