/*
 * Draws a 16 dp info image tinted with the theme's onSurface colour and calls onInfoIconClick when
 * tapped. The resource text serves as its accessibility label. Because clickable follows size in
 * the modifier chain, the tap area is the same 16 dp box.
 */
package com.velvaren.syvazo.ui.compose.subscription.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.UiComposeResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun InfoIcon(modifier: Modifier = Modifier, onInfoIconClick: () -> Unit) {
    Image(
        painter = UiComposeResources.Painters.info(),
        contentDescription = UiComposeResources.Texts.infoContentDescription(),
        modifier = modifier
            .size(16.dp)
            .clickable(onClick = onInfoIconClick),
        colorFilter = ColorFilter.tint(VelvarenTheme.colors.onSurface)
    )
}
