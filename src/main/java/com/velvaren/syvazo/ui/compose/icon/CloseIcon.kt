/*
 * Draws the shared close icon with its resource content description and the theme's icon tint,
 * applying the modifier that the caller must supply.
 */
package com.velvaren.syvazo.ui.compose.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun CloseIcon(
    modifier: Modifier,
) {
    Icon(
        painter = IconResources.Painters.closeIcon(),
        contentDescription = IconResources.Texts.closeIconContentDescription(),
        modifier = modifier,
        tint = VelvarenTheme.colors.icon,
    )
}
