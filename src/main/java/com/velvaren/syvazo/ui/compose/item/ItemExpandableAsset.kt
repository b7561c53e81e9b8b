/*
 * Draws a decorative icon from the caller's painter and tint, at the fixed size and padding held
 * in ItemExpandableDefaults.
 */
package com.velvaren.syvazo.ui.compose.item

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Context icon of button.
 */
@Composable
fun ItemExpandableAsset(
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    asset: Painter,
    tint: Color,
) {
    // Padding comes before size in the chain, so the 24dp icon sits inside a 16dp margin on each
    // side, 56dp square overall; the null contentDescription leaves it unannounced by
    // accessibility services.
    Icon(
        modifier = modifier
            .padding(
                horizontal = ItemExpandableDefaults.horizontalPadding,
                vertical = ItemExpandableDefaults.verticalPadding,
            )
            .size(
                width = ItemExpandableDefaults.iconSize,
                height = ItemExpandableDefaults.iconSize,
            ),
        painter = asset,
        tint = tint,
        contentDescription = null,
    )
}
